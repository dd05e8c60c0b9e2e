/*
 * Finds each view the pair-step fragment needs in the inflated layout and stores it in the
 * fragment's fields, after the base binding has bound its own. findRequiredView throws an
 * exception naming the field when an id is missing, so every id here must exist in the layout.
 * unbind reverses this by nulling each field and then letting the base class clear its own.
 */
package tj.somon.somontj.presentation.createadvert.pairstep;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment_ViewBinding;
import tj.somon.somontj.view.AdPriceSettingItemView;
import tj.somon.somontj.view.text.StatelyEditText;

public class AdPairStepFragment_ViewBinding extends BaseAdFragment_ViewBinding {
  private AdPairStepFragment target;

  @UiThread
  public AdPairStepFragment_ViewBinding(AdPairStepFragment target, View source) {
    // The base binding runs first on the same source view, so its fields are set before any of
    // these.
    super(target, source);
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'etTitle'", StatelyEditText.class);
    target.titleLabel = Utils.findRequiredView(source, R.id.tv_title_label, "field 'titleLabel'");
    target.llPriceBlock = Utils.findRequiredView(source, R.id.ll_price_block, "field 'llPriceBlock'");
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.ad_desc, "field 'etDesc'", StatelyEditText.class);
    target.descLabel = Utils.findRequiredView(source, R.id.tvDescription, "field 'descLabel'");
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.ad_price, "field 'etPrice'", StatelyEditText.class);
    target.priceLabel = Utils.findRequiredView(source, R.id.tv_currency, "field 'priceLabel'");
    target.swNegotiablePrice = Utils.findRequiredViewAsType(source, R.id.ps_negotiating, "field 'swNegotiablePrice'", AdPriceSettingItemView.class);
    target.swSwapPrice = Utils.findRequiredViewAsType(source, R.id.ps_swap, "field 'swSwapPrice'", AdPriceSettingItemView.class);
    target.swFreePrice = Utils.findRequiredViewAsType(source, R.id.ps_free_stuff, "field 'swFreePrice'", AdPriceSettingItemView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // This id comes from the com.syverix.pin R class, unlike the others, so the layout must use
    // that resource.
    target.btnNextAction = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.btnNextAction, "field 'btnNextAction'", Button.class);
  }

  @Override
  public void unbind() {
    AdPairStepFragment target = this.target;
    // Guards against a second unbind, which finds target already null and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call reaches the guard
    // above.
    this.target = null;

    target.etTitle = null;
    target.titleLabel = null;
    target.llPriceBlock = null;
    target.etDesc = null;
    target.descLabel = null;
    target.etPrice = null;
    target.priceLabel = null;
    target.swNegotiablePrice = null;
    target.swSwapPrice = null;
    target.swFreePrice = null;
    target.scrollView = null;
    target.btnNextAction = null;

    // Base fields are cleared last, the reverse of the order the constructor binds them in.
    super.unbind();
  }
}
