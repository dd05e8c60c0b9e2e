/*
 * Inflates or wraps the layout_balance_pay_left view tree, whose root is a LinearLayout exposed
 * both as getRoot and as pnlPrice. It differs from the plain balance-pay binding in one way:
 * pnlBalance is a separate child LinearLayout found by ID, and it is the first thing checked. bind
 * resolves four IDs in order and throws a NullPointerException naming the first one absent.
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

public final class LayoutBalancePayLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pnlBalance;

  @NonNull
  public final LinearLayout pnlPrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvToPayTitle;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private LayoutBalancePayLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pnlBalance, @NonNull LinearLayout pnlPrice,
      @NonNull TextView tvBalance, @NonNull TextView tvToPay, @NonNull TextView tvToPayTitle) {
    this.rootView = rootView;
    this.pnlBalance = pnlBalance;
    this.pnlPrice = pnlPrice;
    this.tvBalance = tvBalance;
    this.tvToPay = tvToPay;
    this.tvToPayTitle = tvToPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalancePayLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalancePayLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. A true attachToParent with
    // a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_balance_pay_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalancePayLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // pnlBalance is looked up before the root cast below. A layout missing it is reported as a
      // missing ID even if the root type is also wrong.
      id = R.id.pnlBalance;
      LinearLayout pnlBalance = ViewBindings.findChildViewById(rootView, id);
      if (pnlBalance == null) {
        break missingId;
      }

      // No lookup is needed because pnlPrice is the root itself. This cast is where a
      // non-LinearLayout root fails.
      LinearLayout pnlPrice = (LinearLayout) rootView;

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tvToPayTitle;
      TextView tvToPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as pnlPrice, so the two fields alias the same
      // view.
      return new LayoutBalancePayLeftBinding((LinearLayout) rootView, pnlBalance, pnlPrice,
          tvBalance, tvToPay, tvToPayTitle);
    }
    // Reached only through a break. id holds the failing lookup; for example, if pnlBalance,
    // tvBalance and tvToPay are found, it is R.id.tvToPayTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
