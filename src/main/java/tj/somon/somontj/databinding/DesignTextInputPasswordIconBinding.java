/*
 * Wraps the design_text_input_password_icon layout, whose only view is a CheckableImageButton at
 * the root, so getRoot and textInputPasswordToggle return the same object. bind does no child
 * lookups; it checks for null and casts.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.CheckableImageButton;

import tj.somon.somontj.R;

public final class DesignTextInputPasswordIconBinding implements ViewBinding {
  @NonNull
  private final CheckableImageButton rootView;

  @NonNull
  public final CheckableImageButton textInputPasswordToggle;

  private DesignTextInputPasswordIconBinding(@NonNull CheckableImageButton rootView,
      @NonNull CheckableImageButton textInputPasswordToggle) {
    this.rootView = rootView;
    this.textInputPasswordToggle = textInputPasswordToggle;
  }

  @Override
  @NonNull
  public CheckableImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignTextInputPasswordIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignTextInputPasswordIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_text_input_password_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignTextInputPasswordIconBinding bind(@NonNull View rootView) {
    // No child lookup here would fail on a null root, so the check is explicit. It throws
    // NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toggle is the root itself; a root of another type throws ClassCastException here.
    CheckableImageButton textInputPasswordToggle = (CheckableImageButton) rootView;

    return new DesignTextInputPasswordIconBinding((CheckableImageButton) rootView,
        textInputPasswordToggle);
  }
}
