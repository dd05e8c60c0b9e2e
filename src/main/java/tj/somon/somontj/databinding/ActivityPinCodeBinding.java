/*
 * Holds typed references to the views of the pin-code activity layout so callers need no
 * findViewById. Both inflate overloads end in bind. bind looks up each required child by id, wraps
 * the progress child in its own LayoutProgressBinding, and throws if any child is absent. getRoot
 * returns the root that was handed to bind.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tj.somon.somontj.R;
import tj.somon.somontj.databinding.LayoutProgressBinding;

/**
 * Binds activity_pin_code: a toolbar, the progress overlay and the container the pin-code fragments go to.
 */
public final class ActivityPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPinCodeBinding(@NonNull LinearLayout rootView, @NonNull LayoutProgressBinding progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned view tree has no parent until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view itself afterwards. Because parent is
    // dereferenced when attachToParent is true, parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break out of this block it names the view that was
    // not found.
    missingId: {
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The progress view is the root of an included layout, so it is wrapped in that layout's
      // binding instead of being stored as a plain View.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPinCodeBinding((LinearLayout) rootView, binding_progress, toolbar);
    }
    // Reached only through a break. With no toolbar child, for example, id is R.id.toolbar and the
    // message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
