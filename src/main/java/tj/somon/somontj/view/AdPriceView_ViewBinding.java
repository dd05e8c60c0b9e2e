/*
 * Binder for AdPriceView's four @BindView fields. The constructor finds each required child by id
 * and assigns it to the target. unbind sets those fields back to null. findRequiredViewAsType
 * throws when a view is missing or has the wrong type.
 */
package tj.somon.somontj.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.StatelyEditText;

public class AdPriceView_ViewBinding implements Unbinder {
  private AdPriceView target;

  public AdPriceView_ViewBinding(AdPriceView target) {
    // Uses the target view itself as the root searched for the children.
    this(target, target);
  }

  public AdPriceView_ViewBinding(AdPriceView target, View source) {
    this.target = target;

    target.etPrice = Utils.findRequiredViewAsType(source, R.id.ad_price, "field 'etPrice'", StatelyEditText.class);
    target.swNegotiablePrice = Utils.findRequiredViewAsType(source, R.id.ps_negotiating, "field 'swNegotiablePrice'", AdPriceSettingItemView.class);
    target.swSwapPrice = Utils.findRequiredViewAsType(source, R.id.ps_swap, "field 'swSwapPrice'", AdPriceSettingItemView.class);
    target.swFreePrice = Utils.findRequiredViewAsType(source, R.id.ps_free_stuff, "field 'swFreePrice'", AdPriceSettingItemView.class);
  }

  @Override
  public void unbind() {
    AdPriceView target = this.target;
    // Unbinding is allowed once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.swNegotiablePrice = null;
    target.swSwapPrice = null;
    target.swFreePrice = null;
  }
}
