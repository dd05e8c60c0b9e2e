/*
 * Binds the ad_edit_floor_plan_component layout to typed fields: a preview image, a title, an
 * AddMediaView and the root ConstraintLayout. The inflate overloads inflate without attaching,
 * call addView when attachToParent is true, and then hand the root to bind. bind finds each child
 * by id and stops at the first missing one, throwing with its resource name. The root field is the
 * root itself, obtained by a cast rather than a lookup.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.util.AddMediaView;

public final class AdEditFloorPlanComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AddMediaView viewEmptyPhoto;

  private AdEditFloorPlanComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreview, @NonNull ConstraintLayout root, @NonNull TextView tvTitle,
      @NonNull AddMediaView viewEmptyPhoto) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.root = root;
    this.tvTitle = tvTitle;
    this.viewEmptyPhoto = viewEmptyPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEditFloorPlanComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEditFloorPlanComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return this layout's root, which is what bind needs.
    // Attaching happens on the next lines, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.ad_edit_floor_plan_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEditFloorPlanComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // ivPreview is looked up before the root cast, so a missing ivPreview is reported before the
      // root's type matters.
      id = com.syverix.pin.R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // The root is taken by casting because child lookups do not match the root view itself. The
      // cast throws ClassCastException if the root is another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.viewEmptyPhoto;
      AddMediaView viewEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPhoto == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. root and rootView are the same view.
      return new AdEditFloorPlanComponentBinding((ConstraintLayout) rootView, ivPreview, root,
          tvTitle, viewEmptyPhoto);
    }
    // Builds the error text from the id of the failed lookup, for example "Missing required view
    // with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
