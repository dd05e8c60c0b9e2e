/*
 * Binds stately_picker, a ConstraintLayout picker field. It holds a TextInputEditText inside a
 * TextInputLayout, arrow, clear and state icons, a button container, and counter and hint texts.
 * inflate builds the tree and calls bind. bind looks up eight children by ID in a fixed order and
 * reuses the root as the root field. It then passes them, with the root, to the private
 * constructor. The first missing ID stops the lookup and is reported, and no partly filled binding
 * is returned.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tj.somon.somontj.R;

public final class StatelyPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputLayout etInputLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivState;

  /**
   * Same object as rootView and getRoot(). bind sets it from a cast of the root, not from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvHint;

  /**
   * Private; instances come only through bind.
   */
  private StatelyPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull TextInputEditText etInput,
      @NonNull TextInputLayout etInputLayout, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClear, @NonNull ImageView ivState, @NonNull ConstraintLayout root,
      @NonNull TextView tvCounter, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.etInput = etInput;
    this.etInputLayout = etInputLayout;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.ivState = ivState;
    this.root = root;
    this.tvCounter = tvCounter;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.stately_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelyPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btn_container is read from this app's R, and every other ID from com.syverix.pin.R. A view
      // must carry the ID from the class used for it.
      id = R.id.btn_container;
      // btn_container is tried first. The lookup order is the order in which a missing view is
      // reported when several are absent.
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.etInput;
      // etInput is declared as TextInputEditText, so the view with this ID must be one, or this
      // assignment throws ClassCastException.
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.etInputLayout;
      TextInputLayout etInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (etInputLayout == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException before tvCounter and tvHint are tried.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.syverix.pin.R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The same root view is passed twice, as rootView and as root.
      return new StatelyPickerBinding((ConstraintLayout) rootView, btnContainer, etInput,
          etInputLayout, ivArrow, ivClear, ivState, root, tvCounter, tvHint);
    }
    // For example, a layout with every view except tvHint ends here with id equal to
    // com.syverix.pin.R.id.tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
