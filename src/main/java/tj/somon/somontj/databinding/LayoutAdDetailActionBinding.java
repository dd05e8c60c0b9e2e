/*
 * Holds direct references to the views of layout_ad_detail_action: an icon, two text views and the
 * ConstraintLayout root. bind looks up each child by id, then either returns a binding or throws
 * naming the first id it could not find. Both inflate methods inflate the layout and pass the
 * result to bind.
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

public final class LayoutAdDetailActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallIcon;

  /**
   * Refers to the same view as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvPhoneNumber;

  private LayoutAdDetailActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallIcon, @NonNull ConstraintLayout root, @NonNull TextView tvActionDesc,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivCallIcon = ivCallIcon;
    this.root = root;
    this.tvActionDesc = tvActionDesc;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only lends layout parameters, and the view is
    // added explicitly below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ad_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdDetailActionBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this block with id still set to the view that was not
    // found, so the exception after the block names that view.
    missingId: {
      // The ids come from com.syverix.pin.R, not this package's R.
      id = com.syverix.pin.R.id.ivCallIcon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      // The root is the view itself, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.syverix.pin.R.id.tvActionDesc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new LayoutAdDetailActionBinding((ConstraintLayout) rootView, ivCallIcon, root,
          tvActionDesc, tvPhoneNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
