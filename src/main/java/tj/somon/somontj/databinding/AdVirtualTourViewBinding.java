/*
 * Gives typed access to the single required edit field of the ad_virtual_tour_view layout, whose
 * root is a ConstraintLayout. inflate builds the layout and passes the root to bind, which finds
 * the field or throws naming its id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.StatelyEditText;

public final class AdVirtualTourViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelyEditText etVirtualTourLink;

  /**
   * Private and called only from bind after the edit field is found.
   */
  private AdVirtualTourViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatelyEditText etVirtualTourLink) {
    this.rootView = rootView;
    this.etVirtualTourLink = etVirtualTourLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdVirtualTourViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdVirtualTourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_virtual_tour_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdVirtualTourViewBinding bind(@NonNull View rootView) {
    // This id comes from the com.syverix.pin R class rather than this app's R.
    int id = com.syverix.pin.R.id.etVirtualTourLink;
    // With one required view, no labelled block is needed: the single null check reports the
    // missing id directly.
    StatelyEditText etVirtualTourLink = ViewBindings.findChildViewById(rootView, id);
    if (etVirtualTourLink == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the edit field is found, so a missing field is reported before a
    // wrong root type raises ClassCastException.
    return new AdVirtualTourViewBinding((ConstraintLayout) rootView, etVirtualTourLink);
  }
}
