/*
 * Binds the ad_edit_photo_component layout to typed fields: a photo RecyclerView, a guideline, a
 * title and an AddMediaView, along with the root ConstraintLayout. The inflate overloads inflate
 * the layout detached, attach it only on request, and call bind. bind casts the root first and
 * then resolves the four children by id in order. The first missing child produces a
 * NullPointerException naming its id, so a returned binding never has null fields.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.util.AddMediaView;

public final class AdEditPhotoComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, published as a field because the root also has an id in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AddMediaView viewAddPhoto;

  private AdEditPhotoComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvPhotos,
      @NonNull Guideline topGuideline, @NonNull TextView tvTitle,
      @NonNull AddMediaView viewAddPhoto) {
    this.rootView = rootView;
    this.root = root;
    this.rvPhotos = rvPhotos;
    this.topGuideline = topGuideline;
    this.tvTitle = tvTitle;
    this.viewAddPhoto = viewAddPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEditPhotoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEditPhotoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root instead of the parent. addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_edit_photo_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEditPhotoComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // missing-view check runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.syverix.pin.R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // This id comes from this app's R class, while the other child ids here come from a
      // different one.
      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last required child. Once it is found, the return below is reached.
      id = com.syverix.pin.R.id.viewAddPhoto;
      AddMediaView viewAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPhoto == null) {
        break missingId;
      }

      return new AdEditPhotoComponentBinding((ConstraintLayout) rootView, root, rvPhotos,
          topGuideline, tvTitle, viewAddPhoto);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
