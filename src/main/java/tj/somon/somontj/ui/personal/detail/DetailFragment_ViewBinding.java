/*
 * Looks up each view the fragment declares by id in the inflated layout, assigns it to the
 * matching field, and wires the status panel so that a tap calls showHistory through a debouncing
 * listener. unbind reverses this by clearing every field and the panel's listener, so the fragment
 * keeps no view references after onDestroyView. An instance binds once in its constructor and can
 * be unbound only once.
 */
package tj.somon.somontj.ui.personal.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DetailFragment target;

  /**
   * Kept only so that unbind can remove the click listener; the fragment has no field for this
   * panel.
   */
  private View pnlStatusView;

  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    // A missing view or a view of another type makes the lookup fail with an error that uses the
    // description string to name the field.
    target.mTvStatusDate = Utils.findRequiredViewAsType(source, R.id.tvStatusDate, "field 'mTvStatusDate'", TextView.class);
    target.mTvStatusAdditional = Utils.findRequiredViewAsType(source, R.id.tvStatusAdditional, "field 'mTvStatusAdditional'", TextView.class);
    target.mBtnTop = Utils.findRequiredViewAsType(source, R.id.btnTop, "field 'mBtnTop'", Button.class);
    target.mBtnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'mBtnRefresh'", Button.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'mBtnEdit'", Button.class);
    target.mBtnView = Utils.findRequiredViewAsType(source, R.id.btnView, "field 'mBtnView'", Button.class);
    target.mBtnHide = Utils.findRequiredViewAsType(source, R.id.btnHide, "field 'mBtnHide'", Button.class);
    target.mTvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'mTvDateTime'", TextView.class);
    target.mTvAdNumber = Utils.findRequiredViewAsType(source, R.id.tvAdNumber, "field 'mTvAdNumber'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'mTvCategory'", TextView.class);
    target.mTvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'mTvViews'", TextView.class);
    target.mTvViewsPhone = Utils.findRequiredViewAsType(source, R.id.tvViewsPhone, "field 'mTvViewsPhone'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'mTvEmail'", TextView.class);
    target.mPnlInfo = Utils.findRequiredViewAsType(source, R.id.pnlInfo, "field 'mPnlInfo'", LinearLayout.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'mBtnPay'", Button.class);
    target.mBtnPublish = Utils.findRequiredViewAsType(source, R.id.btnPublish, "field 'mBtnPublish'", Button.class);
    target.mBtnPostponedDelete = Utils.findRequiredViewAsType(source, R.id.btnPostponedDelete, "field 'mBtnPostponedDelete'", Button.class);
    target.mBtnRestore = Utils.findRequiredViewAsType(source, R.id.btnRestore, "field 'mBtnRestore'", Button.class);
    target.pnlContent = Utils.findRequiredView(source, R.id.pnlContent, "field 'pnlContent'");
    // The description names the method rather than a field, because this view is needed only for
    // its click.
    View view = Utils.findRequiredView(source, R.id.pnlStatus, "method 'showHistory'");
    pnlStatusView = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick forwards them to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHistory();
      }
    });
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatusDate = null;
    target.mTvStatusAdditional = null;
    target.mBtnTop = null;
    target.mBtnRefresh = null;
    target.mBtnEdit = null;
    target.mBtnView = null;
    target.mBtnHide = null;
    target.mTvDateTime = null;
    target.mTvAdNumber = null;
    target.mTvCategory = null;
    target.mTvViews = null;
    target.mTvViewsPhone = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mPnlInfo = null;
    target.mBtnPay = null;
    target.mBtnPublish = null;
    target.mBtnPostponedDelete = null;
    target.mBtnRestore = null;
    target.pnlContent = null;

    // Removing the listener drops the panel's reference to the anonymous class, which in turn
    // holds the fragment.
    pnlStatusView.setOnClickListener(null);
    pnlStatusView = null;
  }
}
