/*
 * Binds the fragment_ad_pair_step layout to typed fields. The layout is a ConstraintLayout root
 * holding three StatelyEditText inputs, three AdPriceSettingItemView rows, a price block, three
 * labels, a guideline, a scroll view and a next button. inflate builds the tree and passes it to
 * bind, which resolves all thirteen children by id in a fixed order and returns the binding or
 * throws on the first absent one. Several layout ids use underscores while the fields use
 * camelCase, for example ad_price becomes adPrice, and bind maps each id to its field explicitly.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.AdPriceSettingItemView;
import tj.somon.somontj.view.text.StatelyEditText;

public final class FragmentAdPairStepBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout only after all children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelyEditText adDesc;

  @NonNull
  public final StatelyEditText adPrice;

  @NonNull
  public final StatelyEditText adTitle;

  @NonNull
  public final Button btnNextAction;

  /**
   * A Guideline is a ConstraintLayout positioning helper and is not drawn, yet bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llPriceBlock;

  /**
   * This row and psNegotiating and psSwap share the AdPriceSettingItemView type but come from
   * three distinct ids, so each field refers to a different view.
   */
  @NonNull
  public final AdPriceSettingItemView psFreeStuff;

  @NonNull
  public final AdPriceSettingItemView psNegotiating;

  @NonNull
  public final AdPriceSettingItemView psSwap;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Private; bind calls it only once all thirteen lookups returned non-null, passing them in this
   * parameter order.
   */
  private FragmentAdPairStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatelyEditText adDesc, @NonNull StatelyEditText adPrice,
      @NonNull StatelyEditText adTitle, @NonNull Button btnNextAction,
      @NonNull Guideline guideline, @NonNull LinearLayout llPriceBlock,
      @NonNull AdPriceSettingItemView psFreeStuff, @NonNull AdPriceSettingItemView psNegotiating,
      @NonNull AdPriceSettingItemView psSwap, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCurrency, @NonNull TextView tvDescription,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adPrice = adPrice;
    this.adTitle = adTitle;
    this.btnNextAction = btnNextAction;
    this.guideline = guideline;
    this.llPriceBlock = llPriceBlock;
    this.psFreeStuff = psFreeStuff;
    this.psNegotiating = psNegotiating;
    this.psSwap = psSwap;
    this.scrollView = scrollView;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPairStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no LayoutParams; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPairStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because true would make inflate return the parent instead of the root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_ad_pair_step, parent, false);
    // A true attachToParent needs a non-null parent for addView; since the view is added before
    // bind, a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPairStepBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    // Each lookup that finds nothing breaks out of this block, skipping the return, and id is left
    // naming the view that was not found.
    missingId: {
      id = R.id.ad_desc;
      // The result is assigned to StatelyEditText; if the view under ad_desc is another class,
      // this throws ClassCastException rather than the missing-view error.
      StatelyEditText adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_price;
      StatelyEditText adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_title;
      StatelyEditText adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one comes from the com.syverix.pin R class; it
      // is searched in the same tree.
      id = com.syverix.pin.R.id.btnNextAction;
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_price_block;
      LinearLayout llPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBlock == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentAdPairStepBinding((ConstraintLayout) rootView, adDesc, adPrice, adTitle,
          btnNextAction, guideline, llPriceBlock, psFreeStuff, psNegotiating, psSwap, scrollView,
          tvCurrency, tvDescription, tvTitleLabel);
    }
    // For example, if ad_title is missing, id holds R.id.ad_title and the message names the layout
    // id ad_title, not the field name adTitle; btnNextAction and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
