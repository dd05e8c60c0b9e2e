/*
 * Binds the ad-photos section: a RelativeLayout root holding two ImageViews and a RecyclerView.
 * inflate builds the tree from layout_create_ad_images and hands it to bind. bind looks up the
 * three children in order and either wraps them together with the root or throws a
 * NullPointerException naming the first missing id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutCreateAdImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDivider;

  @NonNull
  public final ImageView ivPhotoCheckMark;

  @NonNull
  public final RecyclerView rvImages;

  private LayoutCreateAdImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDivider, @NonNull ImageView ivPhotoCheckMark,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.imageDivider = imageDivider;
    this.ivPhotoCheckMark = ivPhotoCheckMark;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateAdImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has no parent-derived LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateAdImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_ad_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateAdImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks stop at the first missing view; for example, if ivPhotoCheckMark is absent, rvImages
    // is never looked up and the message names ivPhotoCheckMark.
    missingId: {
      id = R.id.imageDivider;
      ImageView imageDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageDivider == null) {
        break missingId;
      }

      id = R.id.ivPhotoCheckMark;
      ImageView ivPhotoCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCheckMark == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // Only the root's type is assumed here; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutCreateAdImagesBinding((RelativeLayout) rootView, imageDivider,
          ivPhotoCheckMark, rvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
