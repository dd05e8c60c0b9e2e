/*
 * Binds the email-field block of the ad form. inflate builds the tree from layout_create_ad_email,
 * and bind fetches four views under its ConstraintLayout root. Among them is a Guideline, which is
 * found like any other view. The fields are set once in the constructor, and the binding holds no
 * other state. Any absent id stops binding with a NullPointerException that carries the resource
 * name.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.view.CustomTextInputLayout;

public final class LayoutCreateAdEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material TextInputLayout, while adEmailLayout uses the app's
   * CustomTextInputLayout. The lookup is generic, so each found view must really have its field's
   * type, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout adEmailEditText;

  @NonNull
  public final CustomTextInputLayout adEmailLayout;

  @NonNull
  public final AppCompatImageView emailCheck;

  @NonNull
  public final Guideline guideline;

  private LayoutCreateAdEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout adEmailEditText, @NonNull CustomTextInputLayout adEmailLayout,
      @NonNull AppCompatImageView emailCheck, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.adEmailEditText = adEmailEditText;
    this.adEmailLayout = adEmailLayout;
    this.emailCheck = emailCheck;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateAdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateAdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is attached, if at all, by the addView
    // below, so that bind receives the new root.
    View root = inflater.inflate(R.layout.layout_create_ad_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateAdEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share the single error path after it instead of
    // repeating the throw.
    missingId: {
      id = R.id.adEmailEditText;
      TextInputLayout adEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (adEmailEditText == null) {
        break missingId;
      }

      id = R.id.adEmailLayout;
      CustomTextInputLayout adEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (adEmailLayout == null) {
        break missingId;
      }

      id = R.id.emailCheck;
      AppCompatImageView emailCheck = ViewBindings.findChildViewById(rootView, id);
      if (emailCheck == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a view of another type fails here, only after
      // all four lookups have succeeded.
      return new LayoutCreateAdEmailBinding((ConstraintLayout) rootView, adEmailEditText,
          adEmailLayout, emailCheck, guideline);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
