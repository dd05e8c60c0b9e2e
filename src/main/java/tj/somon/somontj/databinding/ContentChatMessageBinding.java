/*
 * Binds the chat message layout, whose root is a FrameLayout holding two ViewStub placeholders, to
 * typed fields. Both inflate overloads end in bind, and a view inflated elsewhere can also be
 * passed to bind directly. bind looks each stub up once and throws if either is absent, so every
 * field of a returned binding is non-null.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ContentChatMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub vsLeft;

  @NonNull
  public final ViewStub vsRight;

  private ContentChatMessageBinding(@NonNull FrameLayout rootView, @NonNull ViewStub vsLeft,
      @NonNull ViewStub vsRight) {
    this.rootView = rootView;
    this.vsLeft = vsLeft;
    this.vsRight = vsRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root rather than
    // the parent; passing parent still lets the parent supply layout params.
    View root = inflater.inflate(R.layout.content_chat_message, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatMessageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vsLeft;
      ViewStub vsLeft = ViewBindings.findChildViewById(rootView, id);
      if (vsLeft == null) {
        break missingId;
      }

      id = R.id.vsRight;
      ViewStub vsRight = ViewBindings.findChildViewById(rootView, id);
      if (vsRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ContentChatMessageBinding((FrameLayout) rootView, vsLeft, vsRight);
    }
    // getResourceName turns the last id tried into a "package:id/name" string, for example one
    // ending ":id/vsRight" when only the right stub is missing; vsLeft is checked first, so it is
    // the one reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
