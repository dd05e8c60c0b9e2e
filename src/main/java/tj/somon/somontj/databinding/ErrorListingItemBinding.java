/*
 * Binds the error_listing_item layout, a LinearLayout holding a retry button and a secondary
 * status text, to typed fields. It has the same shape as the empty-listing holder, with btnRetry
 * in place of the clear-filters button. bind finds the button, then the text, and throws naming
 * the first one that is missing; inflate only creates the layout and calls bind.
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

public final class ErrorListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * Refers to the root LinearLayout itself, not a child, so empty and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView tvStatusAdditional;

  private ErrorListingItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout empty, @NonNull TextView tvStatusAdditional) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.empty = empty;
    this.tvStatusAdditional = tvStatusAdditional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the inflated layout is returned and passed to bind;
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.error_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorListingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // btnRetry is checked first, so when both children are absent only btnRetry is named in the
      // exception.
      id = com.syverix.pin.R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Taken from the root by a cast, so no lookup can fail at this step.
      LinearLayout empty = (LinearLayout) rootView;

      id = R.id.tvStatusAdditional;
      TextView tvStatusAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAdditional == null) {
        break missingId;
      }

      return new ErrorListingItemBinding((LinearLayout) rootView, btnRetry, empty,
          tvStatusAdditional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
