/*
 * Wires a RemoveFragment's layout into its fields and click handlers, and later undoes that
 * wiring. The constructor looks up each required view under the given root, casts it, stores it on
 * the fragment, and gives the four option containers debounced click listeners that call the
 * matching fragment method. Those four container views are also kept here so that unbind can
 * detach their listeners. unbind clears every fragment field it set and works once; a second call
 * throws IllegalStateException because target is already null.
 */
package tj.somon.somontj.ui.personal.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class RemoveFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings were already cleared.
   */
  private RemoveFragment target;

  /**
   * This field and the three below exist only so unbind can remove the click listeners later.
   */
  private View btnSellView;

  private View btnSellOtherView;

  private View btnChangeMindSellView;

  private View btnAnotherVariantView;

  public RemoveFragment_ViewBinding(final RemoveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and handler for that error message.
    view = Utils.findRequiredView(source, R.id.btnSell, "field 'mBtnSell' and method 'onSellOurService'");
    target.mBtnSell = Utils.castView(view, R.id.btnSell, "field 'mBtnSell'", ViewGroup.class);
    btnSellView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls onSellOurService once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellOurService();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSellOther, "field 'mBtnSellOther' and method 'onSellOtherPlace'");
    target.mBtnSellOther = Utils.castView(view, R.id.btnSellOther, "field 'mBtnSellOther'", ViewGroup.class);
    btnSellOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellOtherPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangedMindSell, "field 'mBtnChangeMindSell' and method 'onChangeMidSell'");
    target.mBtnChangeMindSell = Utils.castView(view, R.id.btnChangedMindSell, "field 'mBtnChangeMindSell'", ViewGroup.class);
    btnChangeMindSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeMidSell();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAnotherVariant, "field 'mBtnAnotherVariant' and method 'onSellAnotherVariant'");
    target.mBtnAnotherVariant = Utils.castView(view, R.id.btnAnotherVariant, "field 'mBtnAnotherVariant'", ViewGroup.class);
    btnAnotherVariantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellAnotherVariant();
      }
    });
    // The same four radio buttons are bound one by one here and again as a list below.
    target.cbRb1 = Utils.findRequiredViewAsType(source, R.id.cbSell1, "field 'cbRb1'", RadioButton.class);
    target.cbRb2 = Utils.findRequiredViewAsType(source, R.id.cbSell2, "field 'cbRb2'", RadioButton.class);
    target.cbRb3 = Utils.findRequiredViewAsType(source, R.id.cbSell3, "field 'cbRb3'", RadioButton.class);
    target.cbRb4 = Utils.findRequiredViewAsType(source, R.id.cbSell4, "field 'cbRb4'", RadioButton.class);
    target.tvAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.tvAdditionalInfo, "field 'tvAdditionalInfo'", TextView.class);
    target.mTvReasonInfo = Utils.findRequiredViewAsType(source, R.id.tvReasonInfo, "field 'mTvReasonInfo'", TextView.class);
    // The list holds the same RadioButton instances as cbRb1 to cbRb4, but in the order cbSell4,
    // cbSell1, cbSell2, cbSell3, so index 0 is cbSell4. Each lookup already throws on a missing
    // view, so the null filter leaves all four.
    target.mCbList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.cbSell4, "field 'mCbList'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.cbSell1, "field 'mCbList'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.cbSell2, "field 'mCbList'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.cbSell3, "field 'mCbList'", RadioButton.class));
    // Same four container views as the bound buttons, here in on-screen button order.
    target.mViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.btnSell, "field 'mViews'"), Utils.findRequiredView(source, R.id.btnSellOther, "field 'mViews'"), Utils.findRequiredView(source, R.id.btnChangedMindSell, "field 'mViews'"), Utils.findRequiredView(source, R.id.btnAnotherVariant, "field 'mViews'"));
  }

  @Override
  public void unbind() {
    RemoveFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from touching views after they are released.
    target.mBtnSell = null;
    target.mBtnSellOther = null;
    target.mBtnChangeMindSell = null;
    target.mBtnAnotherVariant = null;
    target.cbRb1 = null;
    target.cbRb2 = null;
    target.cbRb3 = null;
    target.cbRb4 = null;
    target.tvAdditionalInfo = null;
    target.mTvReasonInfo = null;
    target.mCbList = null;
    target.mViews = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    btnSellView.setOnClickListener(null);
    btnSellView = null;
    btnSellOtherView.setOnClickListener(null);
    btnSellOtherView = null;
    btnChangeMindSellView.setOnClickListener(null);
    btnChangeMindSellView = null;
    btnAnotherVariantView.setOnClickListener(null);
    btnAnotherVariantView = null;
  }
}
