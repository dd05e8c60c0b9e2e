/*
 * Binds the ad_edit_component layout to typed fields: the root ConstraintLayout, a divider view
 * and three TextViews. inflate creates the layout, attaches it to the parent only when asked, and
 * passes the root to bind. bind takes the root itself by casting and finds the other four views by
 * id in order. The first missing view ends the search with a NullPointerException that names its
 * id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class AdEditComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly because the layout's root carries an id
   * of its own.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private AdEditComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull View topDivider, @NonNull TextView tvMeasure,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.root = root;
    this.topDivider = topDivider;
    this.tvMeasure = tvMeasure;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEditComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEditComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_edit_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEditComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants and would not return the root itself.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // This id and the next two come from a different R class than top_divider's id.
      id = com.syverix.pin.R.id.tvMeasure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, cast twice.
      return new AdEditComponentBinding((ConstraintLayout) rootView, root, topDivider, tvMeasure,
          tvTitle, tvValue);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
