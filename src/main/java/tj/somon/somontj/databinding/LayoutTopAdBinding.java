/*
 * Binds the top-ad list item layout to typed fields. The layout is either inflated and then bound,
 * or an existing view is bound directly. bind looks up each required child by id, in field order,
 * and stores it in a final public field for callers to fill with ad data. The root must be a
 * ConstraintLayout. It is returned by getRoot and also published as the root field. The first
 * absent child ends binding with a NullPointerException naming its id, so a binding object exists
 * only when every view was found.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

/**
 * Every field is assigned once, in the private constructor, and only bind calls that constructor,
 * so callers obtain instances only through bind or inflate.
 */
public final class LayoutTopAdBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is the same object stored in the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CheckBox cbFavorite;

  /**
   * A ConstraintLayout Guideline only serves as an anchor for positioning other children and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPhotoCount;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVerify;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides all the photo-count views together.
   */
  @NonNull
  public final Group photoCountGroup;

  @NonNull
  public final ConstraintLayout priceBlock;

  /**
   * Same instance as rootView, cast in bind, so callers can reach the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View shadowDown;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final TextView textFloorPlan;

  @NonNull
  public final TextView textPhoneVerified;

  @NonNull
  public final TextView textPlace;

  @NonNull
  public final TextView textVirtualPlan;

  @NonNull
  public final View topLabel;

  @NonNull
  public final TextView tvChangedDiffPrice;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewed;

  private LayoutTopAdBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull CheckBox cbFavorite, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout container, @NonNull ImageView ivPhotoCount,
      @NonNull ImageView ivPreview, @NonNull ImageView ivVerify, @NonNull Group photoCountGroup,
      @NonNull ConstraintLayout priceBlock, @NonNull ConstraintLayout root,
      @NonNull View shadowDown, @NonNull View shadowTop, @NonNull TextView textFloorPlan,
      @NonNull TextView textPhoneVerified, @NonNull TextView textPlace,
      @NonNull TextView textVirtualPlan, @NonNull View topLabel,
      @NonNull TextView tvChangedDiffPrice, @NonNull TextView tvCredit, @NonNull TextView tvDesc,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPhotoCount, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvViewed) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cbFavorite = cbFavorite;
    this.centerGuideline = centerGuideline;
    this.container = container;
    this.ivPhotoCount = ivPhotoCount;
    this.ivPreview = ivPreview;
    this.ivVerify = ivVerify;
    this.photoCountGroup = photoCountGroup;
    this.priceBlock = priceBlock;
    this.root = root;
    this.shadowDown = shadowDown;
    this.shadowTop = shadowTop;
    this.textFloorPlan = textFloorPlan;
    this.textPhoneVerified = textPhoneVerified;
    this.textPlace = textPlace;
    this.textVirtualPlan = textVirtualPlan;
    this.topLabel = topLabel;
    this.tvChangedDiffPrice = tvChangedDiffPrice;
    this.tvCredit = tvCredit;
    this.tvDesc = tvDesc;
    this.tvOldPrice = tvOldPrice;
    this.tvPhotoCount = tvPhotoCount;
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
  public static LayoutTopAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, inflate would return the
    // parent instead of the layout's root. Here the parent only supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_top_ad, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a view bound directly, so both
    // entry points yield identical bindings.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example a recycled list item, without
   * inflating again.
   */
  @NonNull
  public static LayoutTopAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below. The block itself always ends in return, so control reaches the
    // throw only through a break.
    missingId: {
      id = R.id.bottom_divider;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no descendant has the id or rootView is not a ViewGroup. The result is cast to the
      // declared type on assignment, so a view of the wrong type throws ClassCastException rather
      // than a missing-view error.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // This id comes from a different R class than the layout. The lookup compares only the
      // integer, so it matches whenever that value equals the id in the inflated layout.
      id = com.syverix.pin.R.id.cb_favorite;
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivPhotoCount;
      ImageView ivPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCount == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.photoCountGroup;
      Group photoCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (photoCountGroup == null) {
        break missingId;
      }

      id = R.id.priceBlock;
      ConstraintLayout priceBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceBlock == null) {
        break missingId;
      }

      // The root needs no lookup; it is the given view itself. This cast throws ClassCastException
      // if the layout root is not a ConstraintLayout. id is not updated here, so it never affects
      // the error message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shadow_down;
      View shadowDown = ViewBindings.findChildViewById(rootView, id);
      if (shadowDown == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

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

      id = com.syverix.pin.R.id.textPlace;
      TextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textVirtualPlan;
      TextView textVirtualPlan = ViewBindings.findChildViewById(rootView, id);
      if (textVirtualPlan == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.top_label;
      View topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tv_changed_diff_price;
      TextView tvChangedDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedDiffPrice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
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

      // Reached only when all lookups succeeded. rootView is cast again for the private field, and
      // it is the same object as root.
      return new LayoutTopAdBinding((ConstraintLayout) rootView, bottomDivider, cbFavorite,
          centerGuideline, container, ivPhotoCount, ivPreview, ivVerify, photoCountGroup,
          priceBlock, root, shadowDown, shadowTop, textFloorPlan, textPhoneVerified, textPlace,
          textVirtualPlan, topLabel, tvChangedDiffPrice, tvCredit, tvDesc, tvOldPrice,
          tvPhotoCount, tvPrice, tvTitle, tvViewed);
    }
    // id still holds the value set just before the failed lookup. For example, if bottom_divider
    // and cb_favorite are found but center_guideline is not, the break leaves id equal to
    // R.id.center_guideline. The message then ends with that resource's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
