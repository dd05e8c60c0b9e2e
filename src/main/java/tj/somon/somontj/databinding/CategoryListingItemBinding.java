/*
 * Binds category_listing_item, a layout whose root is itself a CategoryListingView, so the binding
 * exposes that one view twice: as getRoot() and as rvCategoryCounters. No child lookups occur, so
 * bind cannot fail on a missing ID.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.listing.CategoryListingView;

public final class CategoryListingItemBinding implements ViewBinding {
  @NonNull
  private final CategoryListingView rootView;

  @NonNull
  public final CategoryListingView rvCategoryCounters;

  private CategoryListingItemBinding(@NonNull CategoryListingView rootView,
      @NonNull CategoryListingView rvCategoryCounters) {
    this.rootView = rootView;
    this.rvCategoryCounters = rvCategoryCounters;
  }

  @Override
  @NonNull
  public CategoryListingView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListingItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this guard turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself; a root of any other type throws ClassCastException.
    CategoryListingView rvCategoryCounters = (CategoryListingView) rootView;

    return new CategoryListingItemBinding((CategoryListingView) rootView, rvCategoryCounters);
  }
}
