/*
 * Binds the fragment_ad_price layout, a ConstraintLayout root with a price input, three
 * AdPriceSettingItemView rows, a currency label and a next button. inflate builds the tree and
 * passes it to bind, which looks up the six children in order and returns the binding or throws on
 * the first absent id. The pair-step binding also binds these ids, but each bind call searches
 * only the tree under the root it is given.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.AdPriceSettingItemView;
import tj.somon.somontj.view.text.StatelyEditText;

public final class FragmentAdPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout only after every child is
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelyEditText adPrice;

  @NonNull
  public final Button btnNextAction;

  @NonNull
  public final AdPriceSettingItemView psFreeStuff;

  @NonNull
  public final AdPriceSettingItemView psNegotiating;

  @NonNull
  public final AdPriceSettingItemView psSwap;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Private; bind calls it only after all six lookups returned non-null, in this parameter order.
   */
  private FragmentAdPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatelyEditText adPrice, @NonNull Button btnNextAction,
      @NonNull AdPriceSettingItemView psFreeStuff, @NonNull AdPriceSettingItemView psNegotiating,
      @NonNull AdPriceSettingItemView psSwap, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.adPrice = adPrice;
    this.btnNextAction = btnNextAction;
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
  public static FragmentAdPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no LayoutParams; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate with true would return the parent rather than the layout
    // root that bind casts.
    View root = inflater.inflate(R.layout.fragment_ad_price, parent, false);
    // A true attachToParent needs a non-null parent for addView; the view is added before bind and
    // stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPriceBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Only btnNextAction comes from com.syverix.pin.R; the other ids come from the app's R.
      id = R.id.ad_price;
      // The view under ad_price must be a StatelyEditText; another class makes this assignment
      // throw ClassCastException instead of the missing-view error.
      StatelyEditText adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.btnNextAction;
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = R.id.ps_free_stuff;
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

      // Runs only after every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAdPriceBinding((ConstraintLayout) rootView, adPrice, btnNextAction,
          psFreeStuff, psNegotiating, psSwap, tvCurrency);
    }
    // For example, if ps_swap is missing, id holds R.id.ps_swap, the message names ps_swap, and
    // tv_currency is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
