/*
 * Holds typed references to the add_photo_button layout: its RelativeLayout root, two images and a
 * label. Inflation goes through bind, which checks the three children by ID in a fixed order and
 * throws with the name of the first one that is missing.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class AddPhotoButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the private root, because bind casts the root view itself rather
   * than searching for a child.
   */
  @NonNull
  public final RelativeLayout addPhotoLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView6;

  private AddPhotoButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPhotoLayout, @NonNull ImageView image,
      @NonNull ImageView imageView10, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.image = image;
    this.imageView10 = imageView10;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it still gets the parent's layout params. It is
    // added by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.add_photo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root, so it needs no null check and cannot take the missing-ID
      // path; a root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout addPhotoLayout = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new AddPhotoButtonBinding((RelativeLayout) rootView, addPhotoLayout, image, imageView10,
          textView6);
    }
    // Reached only through break. getResourceName turns the last assigned id into its full
    // resource name, so a missing textView6, after both images were found, gives a message ending
    // with textView6's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
