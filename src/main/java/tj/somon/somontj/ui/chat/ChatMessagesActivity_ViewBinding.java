/*
 * Binds the send button of ChatMessagesActivity to its onSendClicked handler through a debouncing
 * listener, and removes that binding in unbind. The button is looked up in the given source view,
 * or in the window's decor view for the one-argument constructor. The activity's content must
 * therefore already be set when binding.
 */
package tj.somon.somontj.ui.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public final class ChatMessagesActivity_ViewBinding implements Unbinder {
  private ChatMessagesActivity target;

  private View btnSendView;

  public ChatMessagesActivity_ViewBinding(ChatMessagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatMessagesActivity_ViewBinding(final ChatMessagesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btnSend is absent, and the string names this binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSendClicked'");
    btnSendView = view;
    // The debouncing listener drops clicks that arrive too soon after one still being handled, so
    // a double tap calls onSendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatMessagesActivity target = this.target;
    // unbind may run only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases its reference to the activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
