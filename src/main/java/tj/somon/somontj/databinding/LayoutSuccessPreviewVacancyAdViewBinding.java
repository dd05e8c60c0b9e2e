/*
 * Inflates a third preview layout and binds thirteen typed view references: twelve found by id
 * under the root, plus the root itself. As in the other bindings, inflate feeds bind, which checks
 * each view in a fixed order and either calls the private constructor or throws with the missing
 * view's resource name. Fields are final and set once, so a returned binding has no null view.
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

public final class LayoutSuccessPreviewVacancyAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The background and divider views are typed as plain View, so a view of any class with these
   * ids satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View backgroundShadow;

  @NonNull
  public final View backgroundTopDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomDivider2;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final ImageView ivCompanyLogo;

  /**
   * Same object as rootView; bind sets it by casting the root, since the root itself is not among
   * the views its lookups search.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textPlace;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LayoutSuccessPreviewVacancyAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull View backgroundShadow,
      @NonNull View backgroundTopDivider, @NonNull View bottomDivider,
      @NonNull View bottomDivider2, @NonNull CheckBox cbFavorite,
      @NonNull ImageView ivCompanyLogo, @NonNull ConstraintLayout root,
      @NonNull TextView textPlace, @NonNull TextView tvDescription, @NonNull TextView tvPremium,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundShadow = backgroundShadow;
    this.backgroundTopDivider = backgroundTopDivider;
    this.bottomDivider = bottomDivider;
    this.bottomDivider2 = bottomDivider2;
    this.cbFavorite = cbFavorite;
    this.ivCompanyLogo = ivCompanyLogo;
    this.root = root;
    this.textPlace = textPlace;
    this.tvDescription = tvDescription;
    this.tvPremium = tvPremium;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessPreviewVacancyAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes produce no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessPreviewVacancyAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_success_preview_vacancy_ad_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessPreviewVacancyAdViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_shadow;
      View backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.background_top_divider;
      View backgroundTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTopDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider2;
      View bottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider2 == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.cb_favorite;
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      // The cast comes before the textPlace lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even if later views are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.syverix.pin.R.id.textPlace;
      TextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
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

      // Reached only when all twelve lookups found their views; the root is passed both as
      // rootView and as root.
      return new LayoutSuccessPreviewVacancyAdViewBinding((ConstraintLayout) rootView, background,
          backgroundShadow, backgroundTopDivider, bottomDivider, bottomDivider2, cbFavorite,
          ivCompanyLogo, root, textPlace, tvDescription, tvPremium, tvPrice, tvTitle);
    }
    // Example: if bottom_divider2 is absent, the checks for background through bottom_divider
    // pass, and the break leaves id at bottom_divider2's id. The message then names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
