/*
 * Binds the ad_item_paragraph layout to typed fields: a ConstraintLayout root with two TextViews,
 * one for a name and one for a value. The inflate overloads inflate detached, attach only when
 * attachToParent is true, and pass the root to bind. bind finds the name view and then the value
 * view. It stops at the first one missing and throws a NullPointerException naming it, so an
 * instance always holds both views.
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

public final class AdItemParagraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adItemParagraphName;

  @NonNull
  public final TextView adItemParagraphValue;

  private AdItemParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adItemParagraphName, @NonNull TextView adItemParagraphValue) {
    this.rootView = rootView;
    this.adItemParagraphName = adItemParagraphName;
    this.adItemParagraphValue = adItemParagraphValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent. The parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.ad_item_paragraph, parent, false);
    // addView here requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemParagraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves its id in id and breaks out of the block to the throw below.
    missingId: {
      // Both ids in this binding come from a different R class than the layout id.
      id = com.syverix.pin.R.id.adItemParagraphName;
      TextView adItemParagraphName = ViewBindings.findChildViewById(rootView, id);
      if (adItemParagraphName == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.adItemParagraphValue;
      TextView adItemParagraphValue = ViewBindings.findChildViewById(rootView, id);
      if (adItemParagraphValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException.
      return new AdItemParagraphBinding((ConstraintLayout) rootView, adItemParagraphName,
          adItemParagraphValue);
    }
    // The resource name of the failed id makes the message point to the exact view, for example
    // the value view when only the name view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
