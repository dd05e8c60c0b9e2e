/*
 * Looks up the four price-step widgets in the inflated view and stores them in the fragment's
 * fields. unbind clears them again before the base binding releases its own views.
 */
package tj.somon.somontj.presentation.createadvert.price;

import android.view.View;

import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment_ViewBinding;
import tj.somon.somontj.view.AdPriceSettingItemView;
import tj.somon.somontj.view.text.StatelyEditText;

public class AdPriceFragment_ViewBinding extends BaseAdFragment_ViewBinding {
  private AdPriceFragment target;

  public AdPriceFragment_ViewBinding(AdPriceFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // these widgets fails at bind time.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.ad_price, "field 'etPrice'", StatelyEditText.class);
    target.swNegotiablePrice = Utils.findRequiredViewAsType(source, R.id.ps_negotiating, "field 'swNegotiablePrice'", AdPriceSettingItemView.class);
    target.swSwapPrice = Utils.findRequiredViewAsType(source, R.id.ps_swap, "field 'swSwapPrice'", AdPriceSettingItemView.class);
    target.swFreePrice = Utils.findRequiredViewAsType(source, R.id.ps_free_stuff, "field 'swFreePrice'", AdPriceSettingItemView.class);
  }

  @Override
  public void unbind() {
    AdPriceFragment target = this.target;
    // Nulling target makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.swNegotiablePrice = null;
    target.swSwapPrice = null;
    target.swFreePrice = null;

    super.unbind();
  }
}
