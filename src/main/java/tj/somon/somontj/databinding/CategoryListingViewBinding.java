/*
 * Collects typed references to the category_listing_view layout under a LinearLayout root: content
 * and side panels, a guideline, a divider, a saved-search panel with its switch and label, and an
 * included footer. bind resolves nine children in order inside a labeled block, stops at the first
 * missing one and reports its resource name. The footer is wrapped in its own
 * ItemCategoryFooterBinding rather than kept as a raw view. Both inflate overloads create the tree
 * and then call bind.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class CategoryListingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; the footer's own views are reached through it, and its root is
   * the view found under footer_layout.
   */
  @NonNull
  public final ItemCategoryFooterBinding footerLayout;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as a plain View, so callers get only View methods for the divider, whatever widget the
   * layout uses.
   */
  @NonNull
  public final View imageDivider;

  @NonNull
  public final ConstraintLayout pnlContent;

  @NonNull
  public final LinearLayout pnlLeft;

  @NonNull
  public final LinearLayout pnlRight;

  @NonNull
  public final FrameLayout pnlSavedSearch;

  @NonNull
  public final SwitchCompat swFavoriteSearch;

  @NonNull
  public final TextView tvFavoriteSearch;

  private CategoryListingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCategoryFooterBinding footerLayout, @NonNull Guideline guideline2,
      @NonNull View imageDivider, @NonNull ConstraintLayout pnlContent,
      @NonNull LinearLayout pnlLeft, @NonNull LinearLayout pnlRight,
      @NonNull FrameLayout pnlSavedSearch, @NonNull SwitchCompat swFavoriteSearch,
      @NonNull TextView tvFavoriteSearch) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.guideline2 = guideline2;
    this.imageDivider = imageDivider;
    this.pnlContent = pnlContent;
    this.pnlLeft = pnlLeft;
    this.pnlRight = pnlRight;
    this.pnlSavedSearch = pnlSavedSearch;
    this.swFavoriteSearch = swFavoriteSearch;
    this.tvFavoriteSearch = tvFavoriteSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent still supplies layout params; it is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_listing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_layout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The footer is wrapped right after its null check and before the other lookups.
      // ItemCategoryFooterBinding.bind therefore runs even when a later lookup fails and this
      // binding is never built.
      ItemCategoryFooterBinding binding_footerLayout = ItemCategoryFooterBinding.bind(footerLayout);

      id = R.id.guideline2;
      // A Guideline is a view in the tree, so it is located and null-checked like any visible
      // widget.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageDivider;
      View imageDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageDivider == null) {
        break missingId;
      }

      id = R.id.pnlContent;
      ConstraintLayout pnlContent = ViewBindings.findChildViewById(rootView, id);
      if (pnlContent == null) {
        break missingId;
      }

      id = R.id.pnlLeft;
      LinearLayout pnlLeft = ViewBindings.findChildViewById(rootView, id);
      if (pnlLeft == null) {
        break missingId;
      }

      id = R.id.pnlRight;
      LinearLayout pnlRight = ViewBindings.findChildViewById(rootView, id);
      if (pnlRight == null) {
        break missingId;
      }

      id = R.id.pnlSavedSearch;
      FrameLayout pnlSavedSearch = ViewBindings.findChildViewById(rootView, id);
      if (pnlSavedSearch == null) {
        break missingId;
      }

      id = R.id.swFavoriteSearch;
      SwitchCompat swFavoriteSearch = ViewBindings.findChildViewById(rootView, id);
      if (swFavoriteSearch == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSearch;
      TextView tvFavoriteSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the constructor receives the footer's binding object
      // rather than the footer view.
      return new CategoryListingViewBinding((LinearLayout) rootView, binding_footerLayout, guideline2,
          imageDivider, pnlContent, pnlLeft, pnlRight, pnlSavedSearch, swFavoriteSearch,
          tvFavoriteSearch);
    }
    // id holds whichever of the nine IDs was being checked when the block was left. If only
    // swFavoriteSearch is absent, the first seven lookups pass and the message names
    // swFavoriteSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
