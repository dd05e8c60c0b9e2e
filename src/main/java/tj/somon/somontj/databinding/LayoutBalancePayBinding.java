/*
 * Inflates or wraps the layout_balance_pay view tree, whose root is a LinearLayout. The root is
 * exposed both through getRoot and as pnlPrice. bind finds three TextViews by ID under that root
 * and throws a NullPointerException naming the first one absent.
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

public final class LayoutBalancePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pnlPrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvToPayTitle;

  /**
   * Private, so a binding exists only after bind has resolved every view.
   */
  private LayoutBalancePayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pnlPrice,
      @NonNull TextView tvBalance, @NonNull TextView tvToPay, @NonNull TextView tvToPayTitle) {
    this.rootView = rootView;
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
  public static LayoutBalancePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attachToParent decides whether addView is called afterwards.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_balance_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalancePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // pnlPrice is the root itself, cast before any lookup runs. A root that is not a
      // LinearLayout therefore throws ClassCastException instead of reaching the missing-ID path.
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

      return new LayoutBalancePayBinding((LinearLayout) rootView, pnlPrice, tvBalance, tvToPay,
          tvToPayTitle);
    }
    // Reached only by a break from one of the three lookups. id names the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
