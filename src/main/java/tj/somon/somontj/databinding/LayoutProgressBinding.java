/*
 * Binds the layout_progress layout, whose FrameLayout root is exposed twice, through getRoot and
 * as the loader field, along with its one required ProgressBar child. inflate builds the tree and
 * optionally attaches it to a parent. bind then casts the root and looks up the progress bar.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutProgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loader,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loader = loader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here. attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // The root view itself is the loader.
    FrameLayout loader = (FrameLayout) rootView;

    int id;
    ProgressBar progressBar;
    // The root cast above runs first, so a root that is not a FrameLayout fails with
    // ClassCastException before the progress bar is searched.
    id = com.syverix.pin.R.id.progressBar;
    progressBar = ViewBindings.findChildViewById(rootView, id);
    // A missing progress bar throws NullPointerException naming the id, and no binding is
    // returned.
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the loader argument and the root argument are the same object, so loader == getRoot().
    return new LayoutProgressBinding((FrameLayout) rootView, loader, progressBar);
  }
}
