/*
 * Binds text_input_validate, whose whole layout is one ImageView. bind checks the root for null
 * and casts it, then exposes it twice, as getRoot() and as textInputCheckMark.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;

public final class TextInputValidateBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * textInputCheckMark holds the same ImageView as rootView.
   */
  @NonNull
  public final ImageView textInputCheckMark;

  private TextInputValidateBinding(@NonNull ImageView rootView,
      @NonNull ImageView textInputCheckMark) {
    this.rootView = rootView;
    this.textInputCheckMark = textInputCheckMark;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root's layout params come from parent when one is given.
    View root = inflater.inflate(R.layout.text_input_validate, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputValidateBinding bind(@NonNull View rootView) {
    // Required because casting null succeeds; without it a null root would give a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView textInputCheckMark = (ImageView) rootView;

    return new TextInputValidateBinding((ImageView) rootView, textInputCheckMark);
  }
}
