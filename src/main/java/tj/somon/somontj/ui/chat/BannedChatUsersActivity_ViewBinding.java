/*
 * ButterKnife binding that finds the toolbar title and the user list in BannedChatUsersActivity's
 * layout and nulls both fields on unbind.
 */
package tj.somon.somontj.ui.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class BannedChatUsersActivity_ViewBinding implements Unbinder {
  private BannedChatUsersActivity target;

  public BannedChatUsersActivity_ViewBinding(BannedChatUsersActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BannedChatUsersActivity_ViewBinding(BannedChatUsersActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView; the text names the field in that error.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'mTvToolbarTitle'", TextView.class);
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rvUsers, "field 'mRvUsers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BannedChatUsersActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarTitle = null;
    target.mRvUsers = null;
  }
}
