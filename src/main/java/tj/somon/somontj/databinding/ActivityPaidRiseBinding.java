/*
 * Binds the activity_paid_rise layout, which it exposes only as its CoordinatorLayout root; no
 * child views are looked up.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;

public final class ActivityPaidRiseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityPaidRiseBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidRiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the layout root, not the parent, reaches bind. A true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityPaidRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paid_rise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidRiseBinding bind(@NonNull View rootView) {
    // With no ids to check, the only failures are a null root, reported here, and a root that is
    // not a CoordinatorLayout, which makes the cast throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPaidRiseBinding((CoordinatorLayout) rootView);
  }
}
