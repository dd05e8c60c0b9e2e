/*
 * Inflates or binds the category-selection fragment layout and exposes its single RecyclerView.
 * The inflate overloads route to bind, which returns a binding once the list is found and
 * otherwise throws naming the missing id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class FragmentAdSelectCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adCategories;

  private FragmentAdSelectCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adCategories) {
    this.rootView = rootView;
    this.adCategories = adCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdSelectCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdSelectCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand gives the same result as
    // attaching directly. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ad_select_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdSelectCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one required lookup, so a failure always reports ad_categories.
    missingId: {
      id = R.id.ad_categories;
      RecyclerView adCategories = ViewBindings.findChildViewById(rootView, id);
      if (adCategories == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new FragmentAdSelectCategoriesBinding((ConstraintLayout) rootView, adCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
