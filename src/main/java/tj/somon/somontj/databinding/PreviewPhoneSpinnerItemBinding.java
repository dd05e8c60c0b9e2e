/*
 * Binds a layout whose root is a single TextView, so text1 and the root are the same view. bind
 * does no lookups by id; it checks for null, casts the root and wraps it.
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

public final class PreviewPhoneSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private PreviewPhoneSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhoneSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPhoneSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind does no id lookup, so a non-null layout can fail only at the cast, when its root is not
    // a TextView.
    View root = inflater.inflate(R.layout.preview_phone_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhoneSpinnerItemBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null; without this check, bind would return a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same reference as rootView, not a child found inside it.
    TextView text1 = (TextView) rootView;
    return new PreviewPhoneSpinnerItemBinding((TextView) rootView, text1);
  }
}
