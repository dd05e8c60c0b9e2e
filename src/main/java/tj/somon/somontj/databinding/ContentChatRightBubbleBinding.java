/*
 * Binds the content_chat_right_bubble layout, whose root is a LinearLayout, to an images-or-text
 * container, a status ImageView and a date/time TextView. Both inflate overloads route through
 * bind, which resolves the three views in declaration order and throws on the first one missing.
 * Callers therefore get either a complete binding or an exception naming the absent id. The root
 * stays private and is reached only through getRoot.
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

public final class ContentChatRightBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imagesOrTextContainer;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDateTime;

  private ContentChatRightBubbleBinding(@NonNull LinearLayout rootView,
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
  public static ContentChatRightBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatRightBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the bubble root, and the parent still
    // provides layout params; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_chat_right_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatRightBubbleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so after a break it holds exactly the
      // id that failed; with all three missing, imagesOrTextContainer is reported.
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ContentChatRightBubbleBinding((LinearLayout) rootView, imagesOrTextContainer,
          ivStatus, tvDateTime);
    }
    // The thrown message carries the resolved resource name, for example one ending
    // ":id/tvDateTime" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
