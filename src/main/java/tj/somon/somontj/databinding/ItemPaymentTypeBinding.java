/*
 * Binds a ConstraintLayout row with a radio button and a sum text view, both AppCompat types.
 * inflate loads the layout and passes the root to bind. bind looks up rb_checker and then
 * tv_sku_sum, stops at the first missing one and throws naming it. Otherwise it returns a binding
 * with the root and both views in final fields.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbChecker;

  /**
   * Declared AppCompatTextView, so a view of another class under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvSkuSum;

  private ItemPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbChecker, @NonNull AppCompatTextView tvSkuSum) {
    this.rootView = rootView;
    this.rbChecker = rbChecker;
    this.tvSkuSum = tvSkuSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false; the flag is honoured by the addView below.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Both ids come from com.syverix.pin.R. rb_checker is checked first, so it is the one named
      // if both are missing.
      id = com.syverix.pin.R.id.rb_checker;
      AppCompatRadioButton rbChecker = ViewBindings.findChildViewById(rootView, id);
      if (rbChecker == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tv_sku_sum;
      AppCompatTextView tvSkuSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSum == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemPaymentTypeBinding((ConstraintLayout) rootView, rbChecker, tvSkuSum);
    }
    // id names tv_sku_sum only when rb_checker was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
