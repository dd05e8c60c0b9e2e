/*
 * ButterKnife binding that fills and clears the picker field of a banned-user row's view holder.
 */
package tj.somon.somontj.ui.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;
import tj.somon.somontj.view.PickerComponent;

public class BannedUserItem$ViewHolder_ViewBinding implements Unbinder {
  private BannedUserItem.ViewHolder target;

  public BannedUserItem$ViewHolder_ViewBinding(BannedUserItem.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this view or it is not a PickerComponent.
    target.mPickerComponent = Utils.findRequiredViewAsType(source, R.id.pnlBlockedChatUsers, "field 'mPickerComponent'", PickerComponent.class);
  }

  @Override
  public void unbind() {
    BannedUserItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickerComponent = null;
  }
}
