/*
 * Holds typed references to the seven children of a RelativeLayout-rooted item: one ImageView,
 * four TextViews, a nested RelativeLayout and a plain View. bind, reached directly or through
 * inflate, finds each child by id in a fixed order and constructs the binding only when all are
 * present. The first child that is missing produces a NullPointerException naming its id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class MyAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adItemImage;

  @NonNull
  public final TextView adItemPrice;

  @NonNull
  public final TextView adItemTitle;

  @NonNull
  public final RelativeLayout previewHolder;

  /**
   * Typed only as View, so callers get no type-specific methods without a cast; bind accepts any
   * view type under this id.
   */
  @NonNull
  public final View topLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViewed;

  private MyAdItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adItemImage,
      @NonNull TextView adItemPrice, @NonNull TextView adItemTitle,
      @NonNull RelativeLayout previewHolder, @NonNull View topLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvViewed) {
    this.rootView = rootView;
    this.adItemImage = adItemImage;
    this.adItemPrice = adItemPrice;
    this.adItemTitle = adItemTitle;
    this.previewHolder = previewHolder;
    this.topLabel = topLabel;
    this.tvStatus = tvStatus;
    this.tvViewed = tvViewed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached manually afterwards; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.my_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so on a break the exception names the view that failed.
    // For example, a layout lacking both previewHolder and tvStatus reports previewHolder, which
    // is checked fourth, not tvStatus, which is checked sixth.
    missingId: {
      id = R.id.adItemImage;
      ImageView adItemImage = ViewBindings.findChildViewById(rootView, id);
      if (adItemImage == null) {
        break missingId;
      }

      id = R.id.adItemPrice;
      TextView adItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (adItemPrice == null) {
        break missingId;
      }

      id = R.id.adItemTitle;
      TextView adItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adItemTitle == null) {
        break missingId;
      }

      id = R.id.previewHolder;
      RelativeLayout previewHolder = ViewBindings.findChildViewById(rootView, id);
      if (previewHolder == null) {
        break missingId;
      }

      // This id and tvViewed's come from com.syverix.pin.R, not the app's R. Renaming them there
      // changes what these lookups find.
      id = com.syverix.pin.R.id.top_label;
      View topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = com.syverix.pin.R.id.tvViewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens after all lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new MyAdItemBinding((RelativeLayout) rootView, adItemImage, adItemPrice, adItemTitle,
          previewHolder, topLabel, tvStatus, tvViewed);
    }
    // getResourceName yields a package:type/entry string, so the message also shows which resource
    // package the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
