/*
 * Binds the image_item layout: a RelativeLayout root with an image, a nested RelativeLayout of
 * controls, a second ImageView and two ImageButtons. inflate builds the tree and passes the root
 * to bind. bind looks up the five children in the order deleteImage, image, imageControls,
 * imageView12, rotateButton, and passes them to the private constructor. The first child not found
 * makes bind throw a NullPointerException naming that ID.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteImage;

  @NonNull
  public final ImageView image;

  /**
   * A nested RelativeLayout; deleteImage and rotateButton are searched for from the root, so they
   * are bound whether or not they sit inside it.
   */
  @NonNull
  public final RelativeLayout imageControls;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageButton rotateButton;

  private ImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton deleteImage,
      @NonNull ImageView image, @NonNull RelativeLayout imageControls,
      @NonNull ImageView imageView12, @NonNull ImageButton rotateButton) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.image = image;
    this.imageControls = imageControls;
    this.imageView12 = imageView12;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's root comes back; the parent, when present, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.deleteImage;
      ImageButton deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // The image ID is read from a different R class than the other four IDs, so the lookup only
      // matches a view whose ID has that exact value.
      id = vigo.sdk.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageControls;
      RelativeLayout imageControls = ViewBindings.findChildViewById(rootView, id);
      if (imageControls == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      ImageButton rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // succeed.
      return new ImageItemBinding((RelativeLayout) rootView, deleteImage, image, imageControls,
          imageView12, rotateButton);
    }
    // Example: with deleteImage present and the image view absent, id holds the image ID here, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
