/*
 * Wraps the video section built from layout_cloudinary_video. inflate produces the view tree and
 * passes its root to bind. bind looks up each required child by id and stores it in a public final
 * field, so callers reach the views without repeated lookups. The root ConstraintLayout also
 * serves as containerVideo, so both of those fields point at the same object. A missing view makes
 * bind throw a NullPointerException naming its id, so a layout that drops a view fails at bind
 * time rather than later as a null.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.util.AddMediaView;

public final class LayoutCloudinaryVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and containerVideo refers to the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddMediaView addVideoView;

  @NonNull
  public final ImageButton btnDeleteVideo;

  @NonNull
  public final ConstraintLayout containerVideo;

  @NonNull
  public final FrameLayout controlsContainer;

  @NonNull
  public final ImageView iconDivider;

  @NonNull
  public final ImageView iconVideoPreview;

  @NonNull
  public final ImageView iconVideoStatus;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final CardView videoPreviewGroup;

  private LayoutCloudinaryVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddMediaView addVideoView, @NonNull ImageButton btnDeleteVideo,
      @NonNull ConstraintLayout containerVideo, @NonNull FrameLayout controlsContainer,
      @NonNull ImageView iconDivider, @NonNull ImageView iconVideoPreview,
      @NonNull ImageView iconVideoStatus, @NonNull TextView tvHint,
      @NonNull CardView videoPreviewGroup) {
    this.rootView = rootView;
    this.addVideoView = addVideoView;
    this.btnDeleteVideo = btnDeleteVideo;
    this.containerVideo = containerVideo;
    this.controlsContainer = controlsContainer;
    this.iconDivider = iconDivider;
    this.iconVideoPreview = iconVideoPreview;
    this.iconVideoStatus = iconVideoStatus;
    this.tvHint = tvHint;
    this.videoPreviewGroup = videoPreviewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudinaryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent; a caller
    // that adds the root somewhere later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudinaryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still turns the root's layout_ attributes
    // into LayoutParams, and inflate then returns the new root instead of parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.layout_cloudinary_video, parent, false);
    // Attaching needs a non-null parent; true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudinaryVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addVideoView;
      AddMediaView addVideoView = ViewBindings.findChildViewById(rootView, id);
      if (addVideoView == null) {
        break missingId;
      }

      id = R.id.btnDeleteVideo;
      ImageButton btnDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVideo == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, because findChildViewById searches only
      // the root's children; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout containerVideo = (ConstraintLayout) rootView;

      id = R.id.controlsContainer;
      FrameLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.iconDivider;
      ImageView iconDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconDivider == null) {
        break missingId;
      }

      id = R.id.iconVideoPreview;
      ImageView iconVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoPreview == null) {
        break missingId;
      }

      id = R.id.iconVideoStatus;
      ImageView iconVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoStatus == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.videoPreviewGroup;
      CardView videoPreviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewGroup == null) {
        break missingId;
      }

      return new LayoutCloudinaryVideoBinding((ConstraintLayout) rootView, addVideoView,
          btnDeleteVideo, containerVideo, controlsContainer, iconDivider, iconVideoPreview,
          iconVideoStatus, tvHint, videoPreviewGroup);
    }
    // Reached only through a break, with id still holding the lookup that returned null; for
    // example, a layout without iconDivider gives a message ending in that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
