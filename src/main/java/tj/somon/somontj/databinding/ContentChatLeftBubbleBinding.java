/*
 * Holds references to a chat bubble from content_chat_left_bubble: a container for images or text,
 * a status icon and a date-time label. inflate creates the view, optionally adds it to the parent,
 * then calls bind. bind looks up each child by id and throws NullPointerException naming the first
 * one that is missing.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ContentChatLeftBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imagesOrTextContainer;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDateTime;

  private ContentChatLeftBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imagesOrTextContainer, @NonNull ImageView ivStatus,
      @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.imagesOrTextContainer = imagesOrTextContainer;
    this.ivStatus = ivStatus;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatLeftBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets the parent supply layout parameters, and addView
   * attaches the view only when asked. A null parent with attachToParent set to true fails at
   * addView.
   */
  @NonNull
  public static ContentChatLeftBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_chat_left_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatLeftBubbleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. The root is cast
    // to LinearLayout only after all three children are found, so a root of another type fails
    // there with ClassCastException.
    missingId: {
      id = R.id.imagesOrTextContainer;
      LinearLayout imagesOrTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesOrTextContainer == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      return new ContentChatLeftBubbleBinding((LinearLayout) rootView, imagesOrTextContainer,
          ivStatus, tvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
