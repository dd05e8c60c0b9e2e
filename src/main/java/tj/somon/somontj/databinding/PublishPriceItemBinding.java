/*
 * Binds a publish price item laid out in a ConstraintLayout: TextViews for the title, full price
 * and discount, an arrow ImageView and two ConstraintLayout Groups. bind resolves the six children
 * below the root and casts the root, and the inflate overloads feed it the newly inflated layout.
 * The Groups are views in the tree, so they are looked up and must be present just like the
 * visible children.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class PublishPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies that visibility to every view it
   * references, and the layout, not this class, lists those views.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Also a Group; the views it covers are set in the layout.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFullPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. tvDiscount, tvFullPrice and tvTitle share a type, so swapping them in a call would
   * still compile.
   */
  private PublishPriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group discountGroup,
      @NonNull ImageView ivArrow, @NonNull Group priceGroup, @NonNull TextView tvDiscount,
      @NonNull TextView tvFullPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.discountGroup = discountGroup;
    this.ivArrow = ivArrow;
    this.priceGroup = priceGroup;
    this.tvDiscount = tvDiscount;
    this.tvFullPrice = tvFullPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, if asked for, happens through
    // addView just below.
    View root = inflater.inflate(R.layout.publish_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPriceItemBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // All six ids come from com.syverix.pin.R. Lookups stop at the first missing view, so
      // discountGroup is reported ahead of any later one.
      id = com.syverix.pin.R.id.discountGroup;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      // The id is iv_arrow while the field is ivArrow, so a failure here reports the id form.
      id = com.syverix.pin.R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.priceGroup;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvFullPrice;
      TextView tvFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPrice == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children have passed their null checks by now, and the cast succeeds only when the
      // layout root is a ConstraintLayout.
      return new PublishPriceItemBinding((ConstraintLayout) rootView, discountGroup, ivArrow,
          priceGroup, tvDiscount, tvFullPrice, tvTitle);
    }
    // For example, a layout missing only tvTitle passes the five earlier checks and reports
    // tvTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
