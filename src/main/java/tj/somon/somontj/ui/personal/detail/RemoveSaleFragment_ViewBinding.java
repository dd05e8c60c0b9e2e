/*
 * Binds a RemoveSaleFragment's history field, title, info text and confirm button from its layout,
 * and releases them in unbind. The confirm button is not stored on the fragment; only its
 * debounced click listener, which calls onSend, is attached, and the view is kept here so unbind
 * can remove that listener.
 */
package tj.somon.somontj.ui.personal.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class RemoveSaleFragment_ViewBinding implements Unbinder {
  private RemoveSaleFragment target;

  private View btnConfirmView;

  public RemoveSaleFragment_ViewBinding(final RemoveSaleFragment target, View source) {
    this.target = target;

    target.mSaleHistory = Utils.findRequiredViewAsType(source, R.id.etSaleHistory, "field 'mSaleHistory'", EditText.class);
    target.mSaleTitle = Utils.findRequiredViewAsType(source, R.id.tvSaleTitle, "field 'mSaleTitle'", TextView.class);
    target.mTvSaleInfo = Utils.findRequiredViewAsType(source, R.id.tvSaleInfo, "field 'mTvSaleInfo'", TextView.class);
    View view;
    // Throws if btnConfirm is missing from the layout; the message names the onSend handler.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onSend'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    RemoveSaleFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaleHistory = null;
    target.mSaleTitle = null;
    target.mTvSaleInfo = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
