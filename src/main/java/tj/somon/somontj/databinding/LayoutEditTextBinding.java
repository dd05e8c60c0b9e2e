/*
 * Binds a layout made only of the app's own TextInputLayout root, which getRoot returns and which
 * is also exposed as textInputLayout; bind does no child lookups.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.TextInputLayout;

public final class LayoutEditTextBinding implements ViewBinding {
  /**
   * This is the TextInputLayout from tj.somon.somontj.view.text, not the Material class of the
   * same simple name.
   */
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutEditTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because casting null succeeds, which would leave the binding
    // holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    TextInputLayout textInputLayout = (TextInputLayout) rootView;

    return new LayoutEditTextBinding((TextInputLayout) rootView, textInputLayout);
  }
}
