/*
 * Provides typed access to the views of the ad_source_dialog layout through inflate or bind. Both
 * inflate overloads hand the inflated root to bind. bind resolves textCreatePhoto, textFromDevice
 * and textGallery in that order and stops at the first one it cannot find. The constructor runs
 * only when all three exist.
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

/**
 * Binding for ad_source_dialog, with three required text views. All of them are looked up by ids
 * from the com.syverix.pin R class.
 */
public final class AdSourceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCreatePhoto;

  @NonNull
  public final TextView textFromDevice;

  @NonNull
  public final TextView textGallery;

  private AdSourceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCreatePhoto, @NonNull TextView textFromDevice,
      @NonNull TextView textGallery) {
    this.rootView = rootView;
    this.textCreatePhoto = textCreatePhoto;
    this.textFromDevice = textFromDevice;
    this.textGallery = textGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true, it is added to
    // parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.ad_source_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSourceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The three lookups run in field order, so if several are missing, only textCreatePhoto, or
      // the earliest absent one, is reported.
      id = com.syverix.pin.R.id.textCreatePhoto;
      TextView textCreatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (textCreatePhoto == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textFromDevice;
      TextView textFromDevice = ViewBindings.findChildViewById(rootView, id);
      if (textFromDevice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textGallery;
      TextView textGallery = ViewBindings.findChildViewById(rootView, id);
      if (textGallery == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a wrong root type surfaces only
      // when every text view was found.
      return new AdSourceDialogBinding((ConstraintLayout) rootView, textCreatePhoto, textFromDevice,
          textGallery);
    }
    // id holds the lookup that broke out of the block, so the message names exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
