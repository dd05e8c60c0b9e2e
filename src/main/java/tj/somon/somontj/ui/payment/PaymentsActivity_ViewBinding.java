/*
 * Binds PaymentsActivity's five view fields by finding each id under a source view, which is the
 * window's decor view by default, and clears them again on unbind. Every field uses
 * findRequiredViewAsType, so a missing id or a view of the wrong type fails during binding. The
 * quoted field name in the error message identifies which one failed.
 */
package tj.somon.somontj.ui.payment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syverix.pin.R;

public class PaymentsActivity_ViewBinding implements Unbinder {
  private PaymentsActivity target;

  public PaymentsActivity_ViewBinding(PaymentsActivity target) {
    // Lookups start from the decor view, so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentsActivity_ViewBinding(PaymentsActivity target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'mRvItems'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, tj.somon.somontj.R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'mPbLoading'", ProgressBar.class);
    target.mRefreshItems = Utils.findRequiredViewAsType(source, tj.somon.somontj.R.id.refreshItems, "field 'mRefreshItems'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaymentsActivity target = this.target;
    // Clearing a second time throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views that have already been
    // released.
    target.mRvItems = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mPbLoading = null;
    target.mRefreshItems = null;
  }
}
