/*
 * Finds the fragment's progress view and history list in an inflated layout and assigns them to
 * its fields, then sets them back to null on unbind. The constructor throws if either view is
 * missing or if the list has the wrong type.
 */
package tj.somon.somontj.ui.personal.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syverix.pin.R;

public class AdHistoryFragment_ViewBinding implements Unbinder {
  private AdHistoryFragment target;

  public AdHistoryFragment_ViewBinding(AdHistoryFragment target, View source) {
    this.target = target;

    target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mRvHistory = Utils.findRequiredViewAsType(source, tj.somon.somontj.R.id.rvHistory, "field 'mRvHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdHistoryFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mRvHistory = null;
  }
}
