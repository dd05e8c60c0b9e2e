/*
 * Connects PaidRiseAdvertActivity's view fields and click handlers to its layout. The constructor
 * looks up each view by id under the given root, checks its type and assigns the field. The pay
 * and finish buttons also get debounced listeners that call buyRiseAdvert and onClose. unbind
 * reverses this by nulling every field, removing both listeners and dropping the target, and it
 * may run only once. ButterKnife.bind(this) in onCreate, after setContentView, creates this
 * binding.
 */
package tj.somon.somontj;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaidRiseAdvertActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to reject a second call.
   */
  private PaidRiseAdvertActivity target;

  /**
   * The two button views are kept so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View btnPayView;

  private View btnFinishView;

  public PaidRiseAdvertActivity_ViewBinding(PaidRiseAdvertActivity target) {
    // Uses the window's decor view as root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PaidRiseAdvertActivity_ViewBinding(final PaidRiseAdvertActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or, for typed lookups, if
    // the view has another type; the string names the field in that error.
    target.mTvRiseInterval = Utils.findRequiredViewAsType(source, R.id.tvRiseInterval, "field 'mTvRiseInterval'", TextView.class);
    target.mTvRiseDate = Utils.findRequiredViewAsType(source, R.id.tvRiseDate, "field 'mTvRiseDate'", TextView.class);
    // For views that carry both a field and a click method, the view is found once, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'mBtnPay' and method 'buyRiseAdvert'");
    target.mBtnPay = Utils.castView(view, R.id.btnPay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not order the lift twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyRiseAdvert();
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'mTvBalance'", TextView.class);
    target.mTvToPay = Utils.findRequiredViewAsType(source, R.id.tvToPay, "field 'mTvToPay'", TextView.class);
    target.mTvServiceAdded = Utils.findRequiredViewAsType(source, R.id.tvServiceAdded, "field 'mTvServiceAdded'", TextView.class);
    target.mPnlPrice = Utils.findRequiredViewAsType(source, R.id.pnlPrice, "field 'mPnlPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFinish, "field 'mBtnFinish' and method 'onClose'");
    target.mBtnFinish = Utils.castView(view, R.id.btnFinish, "field 'mBtnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    // The toolbar, progressBar and loader ids come from com.syverix.pin.R, not this package's R.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'mTvText'", TextView.class);
    target.mBtnAddBalance = Utils.findRequiredViewAsType(source, R.id.btnAddBalance, "field 'mBtnAddBalance'", Button.class);
    target.mTvToPayTitle = Utils.findRequiredViewAsType(source, R.id.tvToPayTitle, "field 'mTvToPayTitle'", TextView.class);
    target.mPnlTopLayout = Utils.findRequiredViewAsType(source, R.id.pnlTopLayout, "field 'mPnlTopLayout'", LinearLayout.class);
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'mIvBackground'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.syverix.pin.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // loader is bound as a plain View with no cast, since the activity only toggles its
    // visibility.
    target.loader = Utils.findRequiredView(source, com.syverix.pin.R.id.loader, "field 'loader'");
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvToolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubTitle, "field 'mTvToolbarSubTitle'", TextView.class);
    target.mTvIncludedTax = Utils.findRequiredViewAsType(source, R.id.tvIncludedTax, "field 'mTvIncludedTax'", TextView.class);
  }

  @Override
  public void unbind() {
    PaidRiseAdvertActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled, so the activity holds no views after unbind.
    target.mTvRiseInterval = null;
    target.mTvRiseDate = null;
    target.mBtnPay = null;
    target.mTvBalance = null;
    target.mTvToPay = null;
    target.mTvServiceAdded = null;
    target.mPnlPrice = null;
    target.mBtnFinish = null;
    target.mToolbar = null;
    target.mTvText = null;
    target.mBtnAddBalance = null;
    target.mTvToPayTitle = null;
    target.mPnlTopLayout = null;
    target.mIvBackground = null;
    target.mProgressBar = null;
    target.loader = null;
    target.mTvToolbarTitle = null;
    target.mTvToolbarSubTitle = null;
    target.mTvIncludedTax = null;

    // Listeners are removed through the kept views, since the target's button fields are already
    // null here.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
