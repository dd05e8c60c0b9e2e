/*
 * Binds text_input_clear, a layout made of one ImageButton. bind checks the root for null, casts
 * it, and stores it both as the root and as textInputClear, so there is no ID lookup that could
 * fail.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;

public final class TextInputClearBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  /**
   * textInputClear and getRoot() refer to the same ImageButton.
   */
  @NonNull
  public final ImageButton textInputClear;

  private TextInputClearBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton textInputClear) {
    this.rootView = rootView;
    this.textInputClear = textInputClear;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below.
    View root = inflater.inflate(R.layout.text_input_clear, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputClearBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts and give a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not an ImageButton.
    ImageButton textInputClear = (ImageButton) rootView;

    return new TextInputClearBinding((ImageButton) rootView, textInputClear);
  }
}
