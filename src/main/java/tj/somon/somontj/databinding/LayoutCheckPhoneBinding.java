/*
 * Inflates or wraps the layout_check_phone view tree, whose only exposed view is its FrameLayout
 * root. bind resolves no children, so it checks only that the root is non-null and is a
 * FrameLayout.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tj.somon.somontj.R;

public final class LayoutCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCheckPhoneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are left unresolved until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null for addView
    // to succeed.
    View root = inflater.inflate(R.layout.layout_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckPhoneBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, and casting null does not throw. Without this
    // check, a null argument would yield a binding whose getRoot returns null.
    Objects.requireNonNull(rootView, "rootView");

    // A non-FrameLayout root fails here with ClassCastException.
    return new LayoutCheckPhoneBinding((FrameLayout) rootView);
  }
}
