/*
 * Typed holder for the fragment_ad_feature layout, whose ConstraintLayout root contains a
 * next-action button, two LinearLayouts and a NestedScrollView. inflate creates the views and
 * calls bind. bind finds the four children in a fixed order, then either returns the filled holder
 * or throws a NullPointerException carrying the resource name of the first one not found.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class FragmentAdFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextAction;

  @NonNull
  public final LinearLayout llActiveComponent;

  @NonNull
  public final LinearLayout llEditComponents;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentAdFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextAction, @NonNull LinearLayout llActiveComponent,
      @NonNull LinearLayout llEditComponents, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnNextAction = btnNextAction;
    this.llActiveComponent = llActiveComponent;
    this.llEditComponents = llEditComponents;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind gets the inflated layout, not the parent;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ad_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdFeatureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The order is btnNextAction, llActiveComponent, llEditComponents, scrollView; if both
    // LinearLayouts are missing, only llActiveComponent is named.
    missingId: {
      id = com.syverix.pin.R.id.btnNextAction;
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = R.id.llActiveComponent;
      // The lookup's generic result is cast on assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llActiveComponent = ViewBindings.findChildViewById(rootView, id);
      if (llActiveComponent == null) {
        break missingId;
      }

      id = R.id.llEditComponents;
      LinearLayout llEditComponents = ViewBindings.findChildViewById(rootView, id);
      if (llEditComponents == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentAdFeatureBinding((ConstraintLayout) rootView, btnNextAction,
          llActiveComponent, llEditComponents, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
