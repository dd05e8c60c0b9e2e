/*
 * Inflates a second ad-preview layout and binds eighteen typed view references: seventeen found by
 * id under the root, plus the root itself. inflate builds the view hierarchy, bind resolves and
 * checks each view in a fixed order, and the private constructor stores the results in final
 * fields. If any view is absent, bind throws with that view's resource name, so a returned binding
 * has every field set.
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

public final class LayoutSuccessPreviewTopAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * Declared as ConstraintLayout, like priceBlock; the views with these ids must be
   * ConstraintLayouts, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPhotoCount;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final Group photoCountGroup;

  @NonNull
  public final ConstraintLayout priceBlock;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textPlace;

  @NonNull
  public final View topLabel;

  @NonNull
  public final TextView tvChangedDiffPrice;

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

  private LayoutSuccessPreviewTopAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFavorite, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout container, @NonNull ImageView ivPhotoCount,
      @NonNull ImageView ivPreview, @NonNull ImageView ivVerify, @NonNull Group photoCountGroup,
      @NonNull ConstraintLayout priceBlock, @NonNull ConstraintLayout root,
      @NonNull TextView textPlace, @NonNull View topLabel, @NonNull TextView tvChangedDiffPrice,
      @NonNull TextView tvDesc, @NonNull TextView tvOldPrice, @NonNull TextView tvPhotoCount,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvViewed) {
    this.rootView = rootView;
    this.cbFavorite = cbFavorite;
    this.centerGuideline = centerGuideline;
    this.container = container;
    this.ivPhotoCount = ivPhotoCount;
    this.ivPreview = ivPreview;
    this.ivVerify = ivVerify;
    this.photoCountGroup = photoCountGroup;
    this.priceBlock = priceBlock;
    this.root = root;
    this.textPlace = textPlace;
    this.topLabel = topLabel;
    this.tvChangedDiffPrice = tvChangedDiffPrice;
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
  public static LayoutSuccessPreviewTopAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes produce no LayoutParams until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessPreviewTopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself, which bind requires;
    // parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_success_preview_top_ad, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessPreviewTopAdBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      // The first null in this sequence ends the checks, and later views are not examined, so the
      // error names only that one view.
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

      // Obtained by a cast rather than a lookup, because findChildViewById searches only below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.syverix.pin.R.id.textPlace;
      TextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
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

      id = com.syverix.pin.R.id.tv_viewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as root, so both fields point at the same
      // view.
      return new LayoutSuccessPreviewTopAdBinding((ConstraintLayout) rootView, cbFavorite,
          centerGuideline, container, ivPhotoCount, ivPreview, ivVerify, photoCountGroup,
          priceBlock, root, textPlace, topLabel, tvChangedDiffPrice, tvDesc, tvOldPrice,
          tvPhotoCount, tvPrice, tvTitle, tvViewed);
    }
    // Example: if tv_viewed is the only absent view, every earlier lookup succeeds, and id still
    // holds its id at the break. The message then ends with tv_viewed's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
