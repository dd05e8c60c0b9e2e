/*
 * View binding for a layout rooted at a ListMenuItemView that holds two TextViews, shortcut and
 * title. bind looks them up by id among the root's children in that order and throws a
 * NullPointerException naming the first id it does not find. Callers therefore get either a
 * binding with both views or an exception.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.menu.ListMenuItemView;

public final class AbcMenuItemViewBinding implements ViewBinding {
  @NonNull
  private final ListMenuItemView rootView;

  @NonNull
  public final TextView shortcut;

  @NonNull
  public final TextView title;

  private AbcMenuItemViewBinding(@NonNull ListMenuItemView rootView, @NonNull TextView shortcut,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.shortcut = shortcut;
    this.title = title;
  }

  @Override
  @NonNull
  public ListMenuItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbcMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abc_menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcMenuItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed; when both views are found, the return leaves before reaching
    // that path.
    missingId: {
      id = R.id.shortcut;
      TextView shortcut = ViewBindings.findChildViewById(rootView, id);
      if (shortcut == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ListMenuItemView and throws ClassCastException if the layout's root is
      // another type.
      return new AbcMenuItemViewBinding((ListMenuItemView) rootView, shortcut, title);
    }
    // getResourceName turns the failing id into its full resource name, in the package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
