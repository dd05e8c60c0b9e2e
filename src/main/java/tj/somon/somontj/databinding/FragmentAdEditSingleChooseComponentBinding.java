/*
 * Binds the fragment_ad_edit_single_choose_component layout, a ConstraintLayout root holding a
 * next-action button, a RecyclerView of items and a header TextView. inflate builds the layout and
 * passes the root to bind. bind resolves the three children in order and returns a holder only
 * when all of them exist; a missing child ends the search and produces a NullPointerException that
 * names it.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class FragmentAdEditSingleChooseComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextAction;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvFeatureHeader;

  private FragmentAdEditSingleChooseComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextAction, @NonNull RecyclerView rvItems,
      @NonNull TextView tvFeatureHeader) {
    this.rootView = rootView;
    this.btnNextAction = btnNextAction;
    this.rvItems = rvItems;
    this.tvFeatureHeader = tvFeatureHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdEditSingleChooseComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdEditSingleChooseComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated layout; attaching through
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ad_edit_single_choose_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdEditSingleChooseComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Children are checked in the order btnNextAction, rvItems, tvFeatureHeader. For example, if
    // the header is missing, the first two lookups succeed, id is left at tvFeatureHeader and that
    // name appears in the message.
    missingId: {
      id = com.syverix.pin.R.id.btnNextAction;
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rvItems;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // rather than being treated as missing.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvFeatureHeader;
      TextView tvFeatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAdEditSingleChooseComponentBinding((ConstraintLayout) rootView,
          btnNextAction, rvItems, tvFeatureHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
