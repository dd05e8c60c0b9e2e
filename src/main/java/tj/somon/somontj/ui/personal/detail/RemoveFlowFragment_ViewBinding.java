/*
 * Binds RemoveFlowFragment's two toolbar TextViews from an inflated view and clears them again on
 * unbind.
 */
package tj.somon.somontj.ui.personal.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class RemoveFlowFragment_ViewBinding implements Unbinder {
  private RemoveFlowFragment target;

  public RemoveFlowFragment_ViewBinding(RemoveFlowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or is not a TextView; the
    // string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubTitle, "field 'mTvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RemoveFlowFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubTitle = null;
  }
}
