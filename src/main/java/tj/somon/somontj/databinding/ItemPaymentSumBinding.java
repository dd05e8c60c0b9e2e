/*
 * Binds a ConstraintLayout row holding one AppCompatRadioButton. inflate loads the layout and
 * hands its root to bind. bind resolves the radio button by id and returns a binding holding the
 * root and the button, or throws NullPointerException with the id's resource name.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ItemPaymentSumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because the field is typed AppCompatRadioButton, the view found under this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton rbChecker;

  private ItemPaymentSumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbChecker) {
    this.rootView = rootView;
    this.rbChecker = rbChecker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; attachment is done below when requested.
    View root = inflater.inflate(R.layout.item_payment_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // rb_checker is resolved from com.syverix.pin.R, not the app's R, so the layout must use
      // that id.
      id = com.syverix.pin.R.id.rb_checker;
      AppCompatRadioButton rbChecker = ViewBindings.findChildViewById(rootView, id);
      if (rbChecker == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new ItemPaymentSumBinding((ConstraintLayout) rootView, rbChecker);
    }
    // The name is resolved through rootView's resources, so the id must be known to them for the
    // message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
