/*
 * Binds text_input_arrow, a layout that is a single ImageView. bind checks the root for null,
 * casts it, and exposes it as both getRoot() and textInputArrow.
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

public final class TextInputArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same ImageView instance as rootView.
   */
  @NonNull
  public final ImageView textInputArrow;

  private TextInputArrowBinding(@NonNull ImageView rootView, @NonNull ImageView textInputArrow) {
    this.rootView = rootView;
    this.textInputArrow = textInputArrow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.text_input_arrow, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputArrowBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check keeps a null root from producing a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView textInputArrow = (ImageView) rootView;

    return new TextInputArrowBinding((ImageView) rootView, textInputArrow);
  }
}
