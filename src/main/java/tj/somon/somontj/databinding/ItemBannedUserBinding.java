/*
 * Binds a FrameLayout row that wraps one PickerComponent, the app's own view type. inflate loads
 * the layout and hands its root to bind. bind looks up the picker by id and either returns a
 * binding holding both views or throws with the missing id's resource name. Callers reach the
 * picker through the public field and the root through getRoot.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.PickerComponent;

public final class ItemBannedUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PickerComponent pnlBlockedChatUsers;

  private ItemBannedUserBinding(@NonNull FrameLayout rootView,
      @NonNull PickerComponent pnlBlockedChatUsers) {
    this.rootView = rootView;
    this.pnlBlockedChatUsers = pnlBlockedChatUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent is used only for layout params, and
    // adding is done by hand next.
    View root = inflater.inflate(R.layout.item_banned_user, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannedUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pnlBlockedChatUsers;
      // The lookup result is assigned straight to PickerComponent, so a view with this id but of
      // another type fails with ClassCastException rather than the missing-view error.
      PickerComponent pnlBlockedChatUsers = ViewBindings.findChildViewById(rootView, id);
      if (pnlBlockedChatUsers == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root must be one.
      return new ItemBannedUserBinding((FrameLayout) rootView, pnlBlockedChatUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
