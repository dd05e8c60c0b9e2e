/*
 * Inflates or binds the categories screen: a toolbar, a search panel with an edit field and icon,
 * and an included categories layout exposed as its own binding. The inflate overloads hand the
 * root to bind. bind checks each id in sequence and binds the nested include as soon as its root
 * view is found. It builds the binding only when all lookups pass and otherwise throws naming the
 * first absent id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dummy;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the include's binding rather than its view; the include's root view is reached through
   * its own getRoot.
   */
  @NonNull
  public final LayoutCategoriesBinding layoutCategories;

  @NonNull
  public final RelativeLayout pnlSearch;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCategoriesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dummy,
      @NonNull ImageView ivSearch, @NonNull LayoutCategoriesBinding layoutCategories,
      @NonNull RelativeLayout pnlSearch, @NonNull EditText searchEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dummy = dummy;
    this.ivSearch = ivSearch;
    this.layoutCategories = layoutCategories;
    this.pnlSearch = pnlSearch;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root get layout params from it. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dummy;
      LinearLayout dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutCategories;
      // Fetched as a plain View, because the include's root type is checked by its own binding's
      // bind, not here.
      View layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }
      // The nested bind runs before pnlSearch is looked up, so any exception it raises propagates
      // first and the later ids are never checked.
      LayoutCategoriesBinding binding_layoutCategories = LayoutCategoriesBinding.bind(layoutCategories);

      id = R.id.pnlSearch;
      RelativeLayout pnlSearch = ViewBindings.findChildViewById(rootView, id);
      if (pnlSearch == null) {
        break missingId;
      }

      // searchEditText and toolbar take ids from com.syverix.pin.R, the others from this app's R.
      // Each must equal the id in the inflated layout.
      id = com.syverix.pin.R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only this point casts the root to LinearLayout, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new FragmentCategoriesBinding((LinearLayout) rootView, dummy, ivSearch,
          binding_layoutCategories, pnlSearch, searchEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
