/*
 * Inflates an ad-preview layout and holds typed references to twenty of its views, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up each
 * view by id under the root. bind then either builds the binding through the private constructor
 * or throws, naming the first view it could not find. Every field is final and set once, and
 * instances are created only through bind, so a returned binding never has a null view. The root
 * must be a ConstraintLayout, since bind casts it when it builds the binding.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import tj.somon.somontj.R;

/**
 * The public view fields can be marked non-null because bind throws before it reaches the
 * constructor if any lookup fails.
 */
public final class LayoutSuccessPreviewPremiumAdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivPhotoCount;

  @NonNull
  public final LinearLayout llName;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to the views it references rather
   * than to one view.
   */
  @NonNull
  public final Group photoCountGroup;

  @NonNull
  public final View premiumLabel;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollingPagerIndicator rvIndicator;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPlace;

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

  /**
   * Private, so the checks in bind cannot be bypassed; arguments are stored unchanged.
   */
  private LayoutSuccessPreviewPremiumAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull CheckBox cbFavorite, @NonNull Guideline centerGuideline,
      @NonNull View divider, @NonNull ImageView iconPhone, @NonNull ImageView ivCompanyLogo,
      @NonNull ImageView ivPhotoCount, @NonNull LinearLayout llName,
      @NonNull Group photoCountGroup, @NonNull View premiumLabel, @NonNull RecyclerView rvImages,
      @NonNull ScrollingPagerIndicator rvIndicator, @NonNull TextView textName,
      @NonNull TextView textPlace, @NonNull TextView tvChangedDiffPrice, @NonNull TextView tvDesc,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPhotoCount, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cbFavorite = cbFavorite;
    this.centerGuideline = centerGuideline;
    this.divider = divider;
    this.iconPhone = iconPhone;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivPhotoCount = ivPhotoCount;
    this.llName = llName;
    this.photoCountGroup = photoCountGroup;
    this.premiumLabel = premiumLabel;
    this.rvImages = rvImages;
    this.rvIndicator = rvIndicator;
    this.textName = textName;
    this.textPlace = textPlace;
    this.tvChangedDiffPrice = tvChangedDiffPrice;
    this.tvDesc = tvDesc;
    this.tvOldPrice = tvOldPrice;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, after its cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutSuccessPreviewPremiumAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's XML layout
    // attributes, so the container the root is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessPreviewPremiumAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the inflater
    // returns the layout's own root, not the parent; bind needs that root to find the views.
    View root = inflater.inflate(R.layout.layout_success_preview_premium_ad, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessPreviewPremiumAdBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so when the block is left early, id still holds the id
    // of the view that was missing.
    int id;
    // Labelled block used as a jump target: a failed lookup breaks out to the error code after it,
    // and full success returns from inside, so that code runs only on failure.
    missingId: {
      id = R.id.bottom_divider;
      // Lookups run in a fixed order and stop at the first null, so if several views are missing,
      // only the first in this order is reported.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Ids come from two R classes, this app's and com.syverix.pin's. Both are looked up in the
      // same view tree under rootView, so a view from either must be present in this layout.
      id = com.syverix.pin.R.id.cb_favorite;
      // The generic result is cast to the local's type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of reaching the null check.
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iconPhone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivPhotoCount;
      ImageView ivPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCount == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.photoCountGroup;
      Group photoCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (photoCountGroup == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.premium_label;
      View premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rvIndicator;
      ScrollingPagerIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textPlace;
      TextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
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

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException after all twenty lookups have succeeded.
      return new LayoutSuccessPreviewPremiumAdBinding((ConstraintLayout) rootView, bottomDivider,
          cbFavorite, centerGuideline, divider, iconPhone, ivCompanyLogo, ivPhotoCount, llName,
          photoCountGroup, premiumLabel, rvImages, rvIndicator, textName, textPlace,
          tvChangedDiffPrice, tvDesc, tvOldPrice, tvPhotoCount, tvPrice, tvTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into a "package:type/entry"
    // name. For example, a missing tv_old_price is reported by its resource name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind time, with its name rather than as a later null
    // dereference in code that uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
