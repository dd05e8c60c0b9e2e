/*
 * Connects the line listing fragment's view fields to views in its inflated layout and clears them
 * later. The constructor writes the three fields, and unbind sets them back to null. Unbind may
 * run once.
 */
package tj.somon.somontj.ui.listing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syverix.pin.R;

/**
 * Binds the list, its pull-to-refresh wrapper and the progress view of ad_list_fragment. The list
 * and the wrapper are required; the progress view is optional.
 */
public class LineListingFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null means the fields have been cleared.
   */
  private LineListingFragment target;

  @UiThread
  public LineListingFragment_ViewBinding(LineListingFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has the wrong type, so the fragment never sees a null
    // list or wrapper.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshAdItems, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Gives null when the layout has no progress view, so the field must be checked before use.
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineListingFragment target = this.target;
    // Calling unbind a second time ends here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progress = null;
  }
}
