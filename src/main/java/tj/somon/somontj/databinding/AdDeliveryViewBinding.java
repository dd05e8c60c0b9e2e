/*
 * Binds the views of the ad_delivery_view layout to typed fields so callers do not repeat id
 * lookups. The inflate overloads inflate the layout and pass its root to bind, or a caller can
 * call bind directly on a root that is already inflated. bind looks up each required child in the
 * order written and stops at the first one it cannot find, throwing with that id's resource name.
 * It builds an instance only when all five children are found. The root must be a ConstraintLayout
 * because bind casts it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.AdPriceSettingItemView;

public final class AdDeliveryViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is kept private, so the public fields expose only the child
   * views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Its id comes from a different R class than most other ids in this binding.
   */
  @NonNull
  public final AdPriceSettingItemView swDelivery;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textTopDescription;

  private AdDeliveryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull AdPriceSettingItemView swDelivery, @NonNull TextView textDelivery,
      @NonNull TextView textTopDescription) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.swDelivery = swDelivery;
    this.textDelivery = textDelivery;
    this.textTopDescription = textTopDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDeliveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDeliveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.ad_delivery_view, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDeliveryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.swDelivery;
      AdPriceSettingItemView swDelivery = ViewBindings.findChildViewById(rootView, id);
      if (swDelivery == null) {
        break missingId;
      }

      id = R.id.textDelivery;
      TextView textDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDelivery == null) {
        break missingId;
      }

      id = R.id.textTopDescription;
      TextView textTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTopDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdDeliveryViewBinding((ConstraintLayout) rootView, leftGuideline, rightGuideline,
          swDelivery, textDelivery, textTopDescription);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
