/*
 * Binds the views of the fragment_ad_floor_plan_photo layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id and then either returns a binding whose fields stay
 * fixed from then on, or throws, naming the first absent view. Callers may also call bind directly
 * on a tree they inflated themselves, as long as its root is a ConstraintLayout that holds every
 * child listed below.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class FragmentAdFloorPlanPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group addFloorPlanGroup;

  @NonNull
  public final View addPhotoContainer;

  @NonNull
  public final Button btnNextAction;

  @NonNull
  public final ConstraintLayout containerPhoto;

  @NonNull
  public final Group iconFloorPlanGroup;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvAdPhotoTitle;

  /**
   * Private, so bind is the only way to build one, and bind passes each argument only after its
   * lookup returned non-null.
   */
  private FragmentAdFloorPlanPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addFloorPlanGroup, @NonNull View addPhotoContainer,
      @NonNull Button btnNextAction, @NonNull ConstraintLayout containerPhoto,
      @NonNull Group iconFloorPlanGroup, @NonNull ImageView ivPreview, @NonNull ImageView ivRemove,
      @NonNull ProgressBar loader, @NonNull TextView tvAdPhotoTitle) {
    this.rootView = rootView;
    this.addFloorPlanGroup = addFloorPlanGroup;
    this.addPhotoContainer = addPhotoContainer;
    this.btnNextAction = btnNextAction;
    this.containerPhoto = containerPhoto;
    this.iconFloorPlanGroup = iconFloorPlanGroup;
    this.ivPreview = ivPreview;
    this.ivRemove = ivRemove;
    this.loader = loader;
    this.tvAdPhotoTitle = tvAdPhotoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdFloorPlanPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no LayoutParams from a parent; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdFloorPlanPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with true would return the parent instead of the
    // layout's root, and bind needs the root; a non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ad_floor_plan_photo, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it; the view
    // is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdFloorPlanPhotoBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks straight out of this block with id still holding the id that
    // failed, so one throw site serves every view.
    missingId: {
      // Some ids come from com.syverix.pin.R and others from the app's R. All are plain ints
      // searched in the same view tree.
      id = com.syverix.pin.R.id.addFloorPlanGroup;
      Group addFloorPlanGroup = ViewBindings.findChildViewById(rootView, id);
      if (addFloorPlanGroup == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.addPhotoContainer;
      View addPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.btnNextAction;
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = R.id.containerPhoto;
      ConstraintLayout containerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoto == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iconFloorPlanGroup;
      Group iconFloorPlanGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconFloorPlanGroup == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvAdPhotoTitle;
      TextView tvAdPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPhotoTitle == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new FragmentAdFloorPlanPhotoBinding((ConstraintLayout) rootView, addFloorPlanGroup,
          addPhotoContainer, btnNextAction, containerPhoto, iconFloorPlanGroup, ivPreview, ivRemove,
          loader, tvAdPhotoTitle);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing
    // tvAdPhotoTitle yields a message that ends in ":id/tvAdPhotoTitle" after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
