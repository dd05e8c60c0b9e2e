/*
 * Binds a vacancy ad list item whose root is a ConstraintLayout. bind looks up each of its
 * required children by id in field order and assigns each to a typed final field, which callers
 * then fill. The root is exposed both through getRoot and as the root field. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so no partial binding is
 * ever returned.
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

/**
 * Instances are built only by bind, directly or via inflate, with every field set.
 */
public final class LayoutVacancyAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View backgroundShadow;

  @NonNull
  public final View backgroundShadowTop;

  @NonNull
  public final View backgroundTopDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final ImageView ivCompanyLogo;

  /**
   * Same object as the private rootView, obtained by casting in bind rather than by a lookup.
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

  @NonNull
  public final TextView tvViewed;

  /**
   * Private and reached only after all lookups succeed, so every field is non-null.
   */
  private LayoutVacancyAdViewBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull View backgroundShadow, @NonNull View backgroundShadowTop,
      @NonNull View backgroundTopDivider, @NonNull View bottomDivider, @NonNull CheckBox cbFavorite,
      @NonNull ImageView ivCompanyLogo, @NonNull ConstraintLayout root,
      @NonNull TextView textPlace, @NonNull TextView tvDescription,
      @NonNull TextView tvPremium, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvViewed) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundShadow = backgroundShadow;
    this.backgroundShadowTop = backgroundShadowTop;
    this.backgroundTopDivider = backgroundTopDivider;
    this.bottomDivider = bottomDivider;
    this.cbFavorite = cbFavorite;
    this.ivCompanyLogo = ivCompanyLogo;
    this.root = root;
    this.textPlace = textPlace;
    this.tvDescription = tvDescription;
    this.tvPremium = tvPremium;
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
  public static LayoutVacancyAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVacancyAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than the parent.
    // Attaching happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vacancy_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a recycled list item. It performs
   * the same lookups that inflate relies on.
   */
  @NonNull
  public static LayoutVacancyAdViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // that lookup's value for the message below.
    missingId: {
      id = R.id.background;
      // Only descendants of rootView are searched, and null comes back if no descendant has this
      // id or rootView is not a ViewGroup.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_shadow;
      View backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.background_shadow_top;
      View backgroundShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadowTop == null) {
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

      id = com.syverix.pin.R.id.cb_favorite;
      // The result is cast to CheckBox on assignment, so a view with this id of another type
      // throws ClassCastException instead of being reported as missing.
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      // The root is the given view itself, so no lookup is needed. The cast throws
      // ClassCastException if it is not a ConstraintLayout, and id is left unchanged.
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

      id = com.syverix.pin.R.id.tv_viewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      // rootView is cast again for the private field and is the same object as root.
      return new LayoutVacancyAdViewBinding((ConstraintLayout) rootView, background,
          backgroundShadow, backgroundShadowTop, backgroundTopDivider, bottomDivider, cbFavorite,
          ivCompanyLogo, root, textPlace, tvDescription, tvPremium, tvPrice, tvTitle, tvViewed);
    }
    // For example, if the four background views and bottom_divider are found but cb_favorite is
    // not, id holds that id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole, so callers never hold an object with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
