/*
 * Connects PersonalAdListFragment's view fields to views in its inflated layout and wires the add
 * and retry buttons to onAddAdClicked and retryRequest through debouncing click listeners. unbind
 * reverses this by clearing the fields and both listeners.
 */
package tj.somon.somontj.ui.personal;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class PersonalAdListFragment_ViewBinding implements Unbinder {
  private PersonalAdListFragment target;

  private View btnAdAddView;
  private View btnRetryView;

  public PersonalAdListFragment_ViewBinding(final PersonalAdListFragment aTarget, View aSource) {
    target = aTarget;

    // Each lookup throws if the view is missing from the layout or has the wrong type.
    aTarget.mRecyclerView = Utils.findRequiredViewAsType(aSource, R.id.adItemsList, "field 'mRecyclerView'", RecyclerView.class);
    aTarget.mRefreshAdItems = Utils.findRequiredViewAsType(aSource, com.syverix.pin.R.id.refreshAdItems, "field 'mRefreshAdItems'", SwipeRefreshLayout.class);
    View aBtnAdAddView = Utils.findRequiredView(aSource, R.id.btnAdAdd, "field 'mBtnAddAdd' and method 'onAddAdClicked'");
    aTarget.mBtnAddAdd = Utils.castView(aBtnAdAddView, R.id.btnAdAdd, "field 'mBtnAddAdd'", Button.class);
    // Both button views are kept so unbind can detach their listeners.
    btnAdAddView = aBtnAdAddView;
    aBtnAdAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View aView) {
        aTarget.onAddAdClicked();
      }
    });
    aTarget.emptyArea = Utils.findRequiredView(aSource, com.syverix.pin.R.id.emptyArea, "field 'emptyArea'");
    View aBtnRetryView = Utils.findRequiredView(aSource, com.syverix.pin.R.id.btnRetry, "method 'retryRequest'");
    btnRetryView = aBtnRetryView;
    aBtnRetryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View aView) {
        aTarget.retryRequest();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAdListFragment aTarget = target;
    // A second unbind throws rather than clearing twice.
    if (aTarget == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    aTarget.mRecyclerView = null;
    aTarget.mRefreshAdItems = null;
    aTarget.mBtnAddAdd = null;
    aTarget.emptyArea = null;

    btnAdAddView.setOnClickListener(null);
    btnAdAddView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
