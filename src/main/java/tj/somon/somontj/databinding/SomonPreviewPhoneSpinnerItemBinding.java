/*
 * Binds somon_preview_phone_spinner_item, whose whole layout is one TextView. bind checks the root
 * for null, casts it, and stores it as both the root and text1, so no ID lookup can fail here.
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

public final class SomonPreviewPhoneSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * text1 and getRoot() return the same TextView.
   */
  @NonNull
  public final TextView text1;

  private SomonPreviewPhoneSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SomonPreviewPhoneSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomonPreviewPhoneSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is never attached inside inflate itself.
    View root = inflater.inflate(R.layout.somon_preview_phone_spinner_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomonPreviewPhoneSpinnerItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and yield
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the inflated or supplied root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SomonPreviewPhoneSpinnerItemBinding((TextView) rootView, text1);
  }
}
