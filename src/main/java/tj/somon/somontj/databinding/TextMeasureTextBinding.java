/*
 * Binds text_measure_text, a layout consisting of a single TextView. bind checks the root for null
 * and casts it, then stores it as both getRoot() and textInputClear.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;

public final class TextMeasureTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Despite the field name, this is the root TextView itself, the same instance getRoot() returns.
   */
  @NonNull
  public final TextView textInputClear;

  private TextMeasureTextBinding(@NonNull TextView rootView, @NonNull TextView textInputClear) {
    this.rootView = rootView;
    this.textInputClear = textInputClear;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMeasureTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMeasureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below if requested.
    View root = inflater.inflate(R.layout.text_measure_text, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMeasureTextBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root view is not a TextView.
    TextView textInputClear = (TextView) rootView;

    return new TextMeasureTextBinding((TextView) rootView, textInputClear);
  }
}
