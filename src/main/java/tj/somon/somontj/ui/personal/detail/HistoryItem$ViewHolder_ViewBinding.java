/*
 * Binds the three TextViews of a history row holder to views in its row layout, and unbind nulls
 * them again. Each lookup requires the view to exist with the expected type, and calling unbind a
 * second time throws.
 */
package tj.somon.somontj.ui.personal.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class HistoryItem$ViewHolder_ViewBinding implements Unbinder {
  private HistoryItem.ViewHolder target;

  public HistoryItem$ViewHolder_ViewBinding(HistoryItem.ViewHolder target, View source) {
    this.target = target;

    target.mDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'mDateTime'", TextView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'mTvAction'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'mTvText'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryItem.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTime = null;
    target.mTvAction = null;
    target.mTvText = null;
  }
}
