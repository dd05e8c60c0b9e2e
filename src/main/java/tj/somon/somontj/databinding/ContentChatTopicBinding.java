/*
 * Binds the content_chat_topic layout, a FrameLayout root, to eight child views that show a
 * topic's image, presence icon, author row, title, message, time and unread count. inflate
 * produces the view tree and hands it to bind, which finds each child by id in a fixed order. bind
 * builds the binding only once all eight are found, and throws NullPointerException naming the
 * first missing id otherwise. Fields are final and public, so callers read views straight off the
 * binding after any of the three entry points returns.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.EqualWidthHeightTextView;

public final class ContentChatTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPresence;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final LinearLayout llTopicAuthor;

  @NonNull
  public final TextView tvTopicAuthor;

  @NonNull
  public final TextView tvTopicMessage;

  @NonNull
  public final TextView tvTopicTime;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Declared as the app's own EqualWidthHeightTextView, so the view with this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final EqualWidthHeightTextView tvTopicUnreadCount;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ContentChatTopicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPresence,
      @NonNull ImageView ivTopic, @NonNull LinearLayout llTopicAuthor,
      @NonNull TextView tvTopicAuthor, @NonNull TextView tvTopicMessage,
      @NonNull TextView tvTopicTime, @NonNull TextView tvTopicTitle,
      @NonNull EqualWidthHeightTextView tvTopicUnreadCount) {
    this.rootView = rootView;
    this.ivPresence = ivPresence;
    this.ivTopic = ivTopic;
    this.llTopicAuthor = llTopicAuthor;
    this.tvTopicAuthor = tvTopicAuthor;
    this.tvTopicMessage = tvTopicMessage;
    this.tvTopicTime = tvTopicTime;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicUnreadCount = tvTopicUnreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the result is its own root and not the parent; the
    // parent is still passed so that its layout params apply.
    View root = inflater.inflate(R.layout.content_chat_topic, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatTopicBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order: ivPresence, ivTopic, llTopicAuthor, then the four text views,
      // then the unread count. When several views are missing, the earliest in this order is the
      // one named in the exception.
      id = R.id.ivPresence;
      ImageView ivPresence = ViewBindings.findChildViewById(rootView, id);
      if (ivPresence == null) {
        break missingId;
      }

      id = R.id.ivTopic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.llTopicAuthor;
      LinearLayout llTopicAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llTopicAuthor == null) {
        break missingId;
      }

      id = R.id.tvTopicAuthor;
      TextView tvTopicAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicAuthor == null) {
        break missingId;
      }

      id = R.id.tvTopicMessage;
      TextView tvTopicMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMessage == null) {
        break missingId;
      }

      id = R.id.tvTopicTime;
      TextView tvTopicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTime == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicUnreadCount;
      // findChildViewById casts to the requested type without checking, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      EqualWidthHeightTextView tvTopicUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicUnreadCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ContentChatTopicBinding((FrameLayout) rootView, ivPresence, ivTopic, llTopicAuthor,
          tvTopicAuthor, tvTopicMessage, tvTopicTime, tvTopicTitle, tvTopicUnreadCount);
    }
    // For example, if only the unread counter is absent, the message ends with
    // ":id/tvTopicUnreadCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
