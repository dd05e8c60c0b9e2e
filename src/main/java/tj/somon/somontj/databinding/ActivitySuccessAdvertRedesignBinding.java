/*
 * Wraps the activity_success_advert_redesign layout, whose root FrameLayout is itself exposed as
 * container. bind therefore needs no ID lookups; it only checks for null and casts the root.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;

public final class ActivitySuccessAdvertRedesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivitySuccessAdvertRedesignBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessAdvertRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessAdvertRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own FrameLayout, which bind casts; a requested
    // attach needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_advert_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessAdvertRedesignBinding bind(@NonNull View rootView) {
    // No lookup runs before this check, so a null root ends here with a NullPointerException
    // instead of going on to the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object, so getRoot() and container return one
    // FrameLayout; a root of any other type throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivitySuccessAdvertRedesignBinding((FrameLayout) rootView, container);
  }
}
