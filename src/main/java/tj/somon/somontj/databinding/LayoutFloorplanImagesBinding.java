/*
 * Binds the floor-plan section. Its ConstraintLayout root is exposed both through getRoot and as
 * containerFloorPlan, with two images, a RecyclerView and two TextViews found beneath it. inflate
 * builds the tree from layout_floorplan_images without attaching, adds it to the parent itself
 * when asked, and passes the new root to bind. bind checks each child in turn and throws a
 * NullPointerException naming the first missing id, so a broken layout fails at bind time rather
 * than on later use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutFloorplanImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; both fields refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerFloorPlan;

  @NonNull
  public final ImageView iconDivider;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final RecyclerView rvFloorPlanImages;

  @NonNull
  public final TextView textFloorPlanDescription;

  @NonNull
  public final TextView tvHint;

  private LayoutFloorplanImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFloorPlan, @NonNull ImageView iconDivider,
      @NonNull ImageView iconStatus, @NonNull RecyclerView rvFloorPlanImages,
      @NonNull TextView textFloorPlanDescription, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.containerFloorPlan = containerFloorPlan;
    this.iconDivider = iconDivider;
    this.iconStatus = iconStatus;
    this.rvFloorPlanImages = rvFloorPlanImages;
    this.textFloorPlanDescription = textFloorPlanDescription;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloorplanImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloorplanImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; with true it would return
    // parent, and bind would then search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_floorplan_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloorplanImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by a cast, since findChildViewById searches only below the root; it
      // runs before any lookup, so a wrong root type fails with ClassCastException before any id
      // is checked.
      ConstraintLayout containerFloorPlan = (ConstraintLayout) rootView;

      id = R.id.iconDivider;
      ImageView iconDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconDivider == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.rvFloorPlanImages;
      RecyclerView rvFloorPlanImages = ViewBindings.findChildViewById(rootView, id);
      if (rvFloorPlanImages == null) {
        break missingId;
      }

      id = R.id.textFloorPlanDescription;
      TextView textFloorPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFloorPlanDescription == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutFloorplanImagesBinding((ConstraintLayout) rootView, containerFloorPlan,
          iconDivider, iconStatus, rvFloorPlanImages, textFloorPlanDescription, tvHint);
    }
    // Turns the failing id into its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
