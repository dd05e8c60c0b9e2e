/*
 * Exposes the views of the ad_price_view layout: a ConstraintLayout root with a price edit field,
 * three AdPriceSettingItemView rows and a currency label. Both inflate overloads lead to bind,
 * which resolves each child by id in declaration order. bind creates the binding only when all
 * five are present and otherwise throws, naming the first missing id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.AdPriceSettingItemView;
import tj.somon.somontj.view.text.StatelyEditText;

public final class AdPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelyEditText adPrice;

  /**
   * The three setting rows share the AdPriceSettingItemView type, so the constructor and bind must
   * keep their argument order aligned, or the rows would be bound to the wrong fields without any
   * compile error.
   */
  @NonNull
  public final AdPriceSettingItemView psFreeStuff;

  @NonNull
  public final AdPriceSettingItemView psNegotiating;

  @NonNull
  public final AdPriceSettingItemView psSwap;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Private, so every instance comes from bind with all five views already checked as non-null.
   */
  private AdPriceViewBinding(@NonNull ConstraintLayout rootView, @NonNull StatelyEditText adPrice,
      @NonNull AdPriceSettingItemView psFreeStuff, @NonNull AdPriceSettingItemView psNegotiating,
      @NonNull AdPriceSettingItemView psSwap, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.adPrice = adPrice;
    this.psFreeStuff = psFreeStuff;
    this.psNegotiating = psNegotiating;
    this.psSwap = psSwap;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ad_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPriceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id at the failing lookup, and the statements after this block use it to
    // build the error message.
    missingId: {
      id = R.id.ad_price;
      StatelyEditText adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ps_free_stuff;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not an AdPriceSettingItemView therefore fails here with ClassCastException rather than
      // with the missing-view error.
      AdPriceSettingItemView psFreeStuff = ViewBindings.findChildViewById(rootView, id);
      if (psFreeStuff == null) {
        break missingId;
      }

      id = R.id.ps_negotiating;
      AdPriceSettingItemView psNegotiating = ViewBindings.findChildViewById(rootView, id);
      if (psNegotiating == null) {
        break missingId;
      }

      id = R.id.ps_swap;
      AdPriceSettingItemView psSwap = ViewBindings.findChildViewById(rootView, id);
      if (psSwap == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so missing views are reported before a
      // wrong root type.
      return new AdPriceViewBinding((ConstraintLayout) rootView, adPrice, psFreeStuff,
          psNegotiating, psSwap, tvCurrency);
    }
    // With several views absent, only the first in lookup order is named; for example, if ps_swap
    // and tv_currency are both missing, the message names ps_swap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
