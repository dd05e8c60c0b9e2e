/*
 * Wraps a picker layout whose root is the custom TextInputLayout. That root is exposed both
 * through getRoot and through the textInputLayout field. The inflate methods inflate the layout,
 * optionally attach it, and call bind, which only checks for null and casts.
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

public final class LayoutPickerBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Holds the same instance as rootView, because the layout's root view is the input layout.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutPickerBinding(@NonNull TextInputLayout rootView,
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
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message "rootView" instead of failing
    // later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place. The cast throws ClassCastException if the layout's root is not
    // this TextInputLayout type.
    TextInputLayout textInputLayout = (TextInputLayout) rootView;

    return new LayoutPickerBinding((TextInputLayout) rootView, textInputLayout);
  }
}
