/*
 * Collects the seven required children of the fragment_ad_add_photo layout, whose root is a
 * NestedScrollView, into one holder: a plain View container, a next-action button, a progress bar,
 * a ConstraintLayout Group, an image RecyclerView and two texts. inflate builds the layout and
 * hands the root to bind. bind resolves the children one by one in a fixed order, then either
 * returns a fully populated holder or throws naming the first absent view. Every field is
 * therefore non-null once a holder exists.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class FragmentAdAddPhotoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed only as View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View addPhotoContainer;

  @NonNull
  public final Button btnNextAction;

  @NonNull
  public final ProgressBar loader;

  /**
   * A ConstraintLayout Group is a helper view, yet bind still requires it to be found like any
   * other child.
   */
  @NonNull
  public final Group photoGroup;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAdPhotoTitle;

  @NonNull
  public final TextView tvAddPhotoDesc;

  private FragmentAdAddPhotoBinding(@NonNull NestedScrollView rootView,
      @NonNull View addPhotoContainer, @NonNull Button btnNextAction, @NonNull ProgressBar loader,
      @NonNull Group photoGroup, @NonNull RecyclerView rvImages, @NonNull TextView tvAdPhotoTitle,
      @NonNull TextView tvAddPhotoDesc) {
    this.rootView = rootView;
    this.addPhotoContainer = addPhotoContainer;
    this.btnNextAction = btnNextAction;
    this.loader = loader;
    this.photoGroup = photoGroup;
    this.rvImages = rvImages;
    this.tvAdPhotoTitle = tvAdPhotoTitle;
    this.tvAddPhotoDesc = tvAddPhotoDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout itself for bind; when attachToParent is true, addView
    // attaches it afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ad_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdAddPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The lookup order is addPhotoContainer, btnNextAction, loader, photoGroup, rvImages,
    // tvAdPhotoTitle, tvAddPhotoDesc. For example, if only loader and rvImages are missing, the
    // block breaks at loader and the message names loader.
    missingId: {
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

      id = com.syverix.pin.R.id.loader;
      // findChildViewById is generic, so the found view is cast to ProgressBar on assignment; a
      // view with this id but another type throws ClassCastException instead of being reported as
      // missing.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.photoGroup;
      Group photoGroup = ViewBindings.findChildViewById(rootView, id);
      if (photoGroup == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvAdPhotoTitle;
      TextView tvAdPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tvAddPhotoDesc;
      TextView tvAddPhotoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhotoDesc == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentAdAddPhotoBinding((NestedScrollView) rootView, addPhotoContainer,
          btnNextAction, loader, photoGroup, rvImages, tvAdPhotoTitle, tvAddPhotoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
