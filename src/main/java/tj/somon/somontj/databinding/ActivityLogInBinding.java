/*
 * Binds the activity_log_in layout to a ConstraintLayout root and four fields, one of which is
 * itself a binding. bind looks the views up in a fixed order and throws with the name of the first
 * missing id. The progress view found along the way goes to LayoutProgressBinding.bind, so callers
 * reach its contents through that nested object.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tj.somon.somontj.R;

public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Holds the binding built from the view under the progress id, not the view itself.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout view2;

  private ActivityLogInBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull LayoutProgressBinding progress,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout view2) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.progress = progress;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the layout root reaches bind, then adds it to parent by
   * hand. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The progress and toolbar ids come from the com.syverix.pin R class, while
      // nav_host_fragment and view2 come from the app's R.
      id = com.syverix.pin.R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested binding is built here, before toolbar and view2 are checked. If
      // LayoutProgressBinding.bind throws, it does so before those lookups run.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      AppBarLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires rootView to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityLogInBinding((ConstraintLayout) rootView, navHostFragment,
          binding_progress, toolbar, view2);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
