/*
 * Binds the empty_listing_item layout, a LinearLayout holding a clear-filters button and a
 * secondary status text, to typed fields. bind looks the two children up in order and throws
 * naming the first one it cannot find; inflate only creates the layout and calls bind. The empty
 * field is not looked up at all: it is the root itself.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class EmptyListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearFilters;

  /**
   * The same object as rootView under another name; bind sets it by casting the root, not by
   * searching for a child.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView tvStatusAdditional;

  private EmptyListingItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearFilters,
      @NonNull LinearLayout empty, @NonNull TextView tvStatusAdditional) {
    this.rootView = rootView;
    this.btnClearFilters = btnClearFilters;
    this.empty = empty;
    this.tvStatusAdditional = tvStatusAdditional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so addView below decides attachment; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.empty_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.syverix.pin.R.id.btnClearFilters;
      Button btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root itself is taken as the empty view, so
      // this step can never cause the missing-view exception.
      LinearLayout empty = (LinearLayout) rootView;

      // If btnClearFilters was found but this view is missing, id now holds tvStatusAdditional,
      // and that is the name reported.
      id = R.id.tvStatusAdditional;
      TextView tvStatusAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAdditional == null) {
        break missingId;
      }

      return new EmptyListingItemBinding((LinearLayout) rootView, btnClearFilters, empty,
          tvStatusAdditional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
