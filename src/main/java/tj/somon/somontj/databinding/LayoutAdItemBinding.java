/*
 * Inflates or wraps the layout_ad_item view tree and keeps typed references to its required child
 * views for callers to fill in. Both inflate overloads end in bind, which looks up each required
 * ID under the root in a fixed order and stops at the first one that is absent. The root must be a
 * ConstraintLayout. It is returned by getRoot and is also exposed as rlItem, so those two fields
 * hold the same object. Each successful bind call builds a new binding, and nothing is shared
 * between instances.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkFavorite;

  @NonNull
  public final ImageView ivPhotoCount;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final AppCompatTextView tvCityAndDate;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvViewed;

  /**
   * Private, so instances come only from bind, after every view passed in has been found non-null.
   */
  private LayoutAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkFavorite,
      @NonNull ImageView ivPhotoCount, @NonNull ImageView ivThumbnail,
      @NonNull ImageView ivVerified, @NonNull ConstraintLayout rlItem,
      @NonNull TextView tvAdTitle, @NonNull AppCompatTextView tvCityAndDate,
      @NonNull TextView tvPhotoCount, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvViewed) {
    this.rootView = rootView;
    this.chkFavorite = chkFavorite;
    this.ivPhotoCount = ivPhotoCount;
    this.ivThumbnail = ivThumbnail;
    this.ivVerified = ivVerified;
    this.rlItem = rlItem;
    this.tvAdTitle = tvAdTitle;
    this.tvCityAndDate = tvCityAndDate;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPrice = tvPrice;
    this.tvViewed = tvViewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to resolve the root's layout_*
    // attributes against. Callers that need those attributes applied should use the three-argument
    // overload with a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only for layout params and the
    // attach happens by hand below. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if chkFavorite is found but ivPhotoCount is not, id equals R.id.ivPhotoCount when
    // control reaches the error path.
    missingId: {
      id = R.id.chkFavorite;
      CheckBox chkFavorite = ViewBindings.findChildViewById(rootView, id);
      if (chkFavorite == null) {
        break missingId;
      }

      id = R.id.ivPhotoCount;
      ImageView ivPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCount == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      // rlItem needs no lookup because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvCityAndDate;
      AppCompatTextView tvCityAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAndDate == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // The last two IDs come from com.syverix.pin.R rather than the app's R, but they are still
      // searched for under the same root.
      id = com.syverix.pin.R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvViewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      return new LayoutAdItemBinding((ConstraintLayout) rootView, chkFavorite, ivPhotoCount,
          ivThumbnail, ivVerified, rlItem, tvAdTitle, tvCityAndDate, tvPhotoCount, tvPrice,
          tvViewed);
    }
    // Reached only through a break. It turns the failing numeric ID into its resource name for the
    // message. getResourceName throws its own NotFoundException if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
