/*
 * Connects GeneralAdDetailFragment's @BindView fields to views in the inflated layout and wires
 * the top panel's click to onAdvertPanelClicked. The constructor looks up every id as a required
 * view of the expected type, so a missing view fails binding at once. unbind reverses all
 * assignments and detaches the click listener, and it may run only once per binding.
 */
package tj.somon.somontj.ui.personal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syverix.pin.R;

public class GeneralAdDetailFragment_ViewBinding implements Unbinder {
  private GeneralAdDetailFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View pnlTopView;

  public GeneralAdDetailFragment_ViewBinding(final GeneralAdDetailFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, tj.somon.somontj.R.id.tvToolbarTitle, "field 'mTvToolbarTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both for
    // error messages.
    view = Utils.findRequiredView(source, tj.somon.somontj.R.id.pnlTop, "field 'mPnlTop' and method 'onAdvertPanelClicked'");
    target.mPnlTop = Utils.castView(view, tj.somon.somontj.R.id.pnlTop, "field 'mPnlTop'", LinearLayout.class);
    pnlTopView = view;
    // The debouncing listener filters rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvertPanelClicked();
      }
    });
    target.mIvPhoto = Utils.findRequiredViewAsType(source, tj.somon.somontj.R.id.ivPhoto, "field 'mIvPhoto'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.loader = Utils.findRequiredView(source, R.id.loader, "field 'loader'");
  }

  @Override
  public void unbind() {
    GeneralAdDetailFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvToolbarTitle = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mPnlTop = null;
    target.mIvPhoto = null;
    target.mProgressBar = null;
    target.loader = null;

    // Removing the listener drops the panel's reference to the fragment.
    pnlTopView.setOnClickListener(null);
    pnlTopView = null;
  }
}
