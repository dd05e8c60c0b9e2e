/*
 * Binds the fragment_select_discount layout, a ConstraintLayout root with one RecyclerView.
 * inflate creates the tree and passes it to bind. bind looks up the list by ID and wraps it
 * together with the root. If the list is absent, bind throws a NullPointerException carrying the
 * list's resource name.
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

public final class FragmentSelectDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The discount list; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDiscounts;

  private FragmentSelectDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDiscounts) {
    this.rootView = rootView;
    this.rvDiscounts = rvDiscounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind then casts; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDiscountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // The list ID is read from a different R class than the layout ID, so the view's ID in the
      // layout must carry that exact value.
      id = com.syverix.pin.R.id.rv_discounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentSelectDiscountBinding((ConstraintLayout) rootView, rvDiscounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
