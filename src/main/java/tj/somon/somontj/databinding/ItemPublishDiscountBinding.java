/*
 * Holds typed references to the views of the item_publish_discount layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and pass the root to bind. bind looks up the seven child views by id and
 * hands them to the private constructor. If any lookup fails it throws a NullPointerException
 * naming that view's resource, so a binding object exists only when every view was found.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class ItemPublishDiscountBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which satisfies the ViewBinding contract
   * with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final Group priceGroup;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFullPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemPublishDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group discountGroup, @NonNull View divider, @NonNull Group priceGroup,
      @NonNull RadioButton rbSelect, @NonNull TextView tvDiscount, @NonNull TextView tvFullPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.discountGroup = discountGroup;
    this.divider = divider;
    this.priceGroup = priceGroup;
    this.rbSelect = rbSelect;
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
  public static ItemPublishDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view gets no layout params from a container and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_publish_discount, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, so attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; falling through to the return means all were found.
    missingId: {
      id = com.syverix.pin.R.id.discountGroup;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.priceGroup;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemPublishDiscountBinding((ConstraintLayout) rootView, discountGroup, divider,
          priceGroup, rbSelect, tvDiscount, tvFullPrice, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
