/*
 * ButterKnife binding for AdminMessagesActivity. It finds the send button, routes its clicks to
 * onSendClicked, and unbind detaches that listener again.
 */
package tj.somon.somontj.ui.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public final class AdminMessagesActivity_ViewBinding implements Unbinder {
  private AdminMessagesActivity target;

  private View view7f0a0113;

  public AdminMessagesActivity_ViewBinding(AdminMessagesActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdminMessagesActivity_ViewBinding(final AdminMessagesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the button is absent; the text names the target method in that error message.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSendClicked'");
    view7f0a0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0113.setOnClickListener(null);
    view7f0a0113 = null;
  }
}
