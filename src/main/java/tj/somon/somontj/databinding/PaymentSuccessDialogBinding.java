/*
 * Binds the payment success dialog layout, a LinearLayout holding one required TextView,
 * tvPaymentLabel. inflate hands the freshly inflated root to bind, which looks the label up below
 * the root and throws if it is absent. A returned binding therefore never has a null label.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class PaymentSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentLabel;

  private PaymentSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPaymentLabel) {
    this.rootView = rootView;
    this.tvPaymentLabel = tvPaymentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because the explicit addView below does the attaching, so
    // bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.payment_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = com.syverix.pin.R.id.tvPaymentLabel;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      // Reached only after the label lookup has succeeded. The root must itself be a LinearLayout
      // or this cast fails.
      return new PaymentSuccessDialogBinding((LinearLayout) rootView, tvPaymentLabel);
    }
    // Only one id is ever assigned, so when this line runs the message names tvPaymentLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
