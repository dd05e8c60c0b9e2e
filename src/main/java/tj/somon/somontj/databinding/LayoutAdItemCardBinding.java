/*
 * Inflates or wraps the layout_ad_item_card view tree and keeps typed references to its required
 * children. The structure matches the list-item binding: two inflate overloads feed into bind, and
 * bind checks each ID in order and throws a NullPointerException naming the first one missing. The
 * root must be a ConstraintLayout and is exposed both through getRoot and as rlItem. The first
 * three lookups use the app's R and the remaining six use com.syverix.pin.R, so a resource clash
 * or a missing ID in either class shows up here as a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutAdItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkFavorite;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView textFloorPlan;

  @NonNull
  public final TextView textPhoneVerified;

  @NonNull
  public final TextView textVirtualPlan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewed;

  /**
   * Only bind calls this, and by then every argument has passed its null check.
   */
  private LayoutAdItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkFavorite, @NonNull ImageView ivThumbnail,
      @NonNull ImageView ivVerified, @NonNull ConstraintLayout rlItem,
      @NonNull TextView textFloorPlan, @NonNull TextView textPhoneVerified,
      @NonNull TextView textVirtualPlan, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvViewed) {
    this.rootView = rootView;
    this.chkFavorite = chkFavorite;
    this.ivThumbnail = ivThumbnail;
    this.ivVerified = ivVerified;
    this.rlItem = rlItem;
    this.textFloorPlan = textFloorPlan;
    this.textPhoneVerified = textPhoneVerified;
    this.textVirtualPlan = textVirtualPlan;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvViewed = tvViewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout_* attributes are therefore not
    // resolved until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a later addView cannot add the same view twice. When
    // attachToParent is true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.layout_ad_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdItemCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed. For example, a missing textVirtualPlan
    // reports com.syverix.pin.R.id.textVirtualPlan, not any ID checked before it.
    missingId: {
      id = R.id.chkFavorite;
      CheckBox chkFavorite = ViewBindings.findChildViewById(rootView, id);
      if (chkFavorite == null) {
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

      // The root doubles as rlItem. A root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-ID message.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      // From here on, IDs come from com.syverix.pin.R rather than the app's R, but all are
      // searched under the same rootView.
      id = com.syverix.pin.R.id.textFloorPlan;
      TextView textFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (textFloorPlan == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textPhoneVerified;
      TextView textPhoneVerified = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneVerified == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textVirtualPlan;
      TextView textVirtualPlan = ViewBindings.findChildViewById(rootView, id);
      if (textVirtualPlan == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvViewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and rlItem fields end up pointing at one
      // object.
      return new LayoutAdItemCardBinding((ConstraintLayout) rootView, chkFavorite, ivThumbnail,
          ivVerified, rlItem, textFloorPlan, textPhoneVerified, textVirtualPlan, tvPrice, tvTitle,
          tvViewed);
    }
    // Only a break reaches this point. The exception message carries the resource name of the
    // single ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
