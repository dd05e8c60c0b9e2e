/*
 * Binds the sku_item layout, whose root is a MaterialRippleLayout from the
 * com.balysv.materialripple library. inflate creates the tree and calls bind. bind finds ivArrow
 * and tvPurchasePrice by ID and reuses the root itself as ripple. If a lookup comes back empty,
 * bind throws a NullPointerException that names the missing ID, and no binding is returned.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class SkuItemBinding implements ViewBinding {
  @NonNull
  private final com.balysv.materialripple.MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as getRoot(). bind takes it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final com.balysv.materialripple.MaterialRippleLayout ripple;

  @NonNull
  public final TextView tvPurchasePrice;

  /**
   * Private; only bind creates instances.
   */
  private SkuItemBinding(@NonNull com.balysv.materialripple.MaterialRippleLayout rootView,
      @NonNull ImageView ivArrow, @NonNull com.balysv.materialripple.MaterialRippleLayout ripple,
      @NonNull TextView tvPurchasePrice) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ripple = ripple;
    this.tvPurchasePrice = tvPurchasePrice;
  }

  @Override
  @NonNull
  public com.balysv.materialripple.MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root happens below, and only when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // No lookup is made for ripple, so it can never be the ID reported as missing. A root of
      // another type fails this cast with ClassCastException instead.
      com.balysv.materialripple.MaterialRippleLayout ripple = (com.balysv.materialripple.MaterialRippleLayout) rootView;

      id = R.id.tvPurchasePrice;
      TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      return new SkuItemBinding((com.balysv.materialripple.MaterialRippleLayout) rootView, ivArrow,
          ripple, tvPurchasePrice);
    }
    // id holds the last ID tried. A layout lacking only the price text is therefore reported under
    // the tvPurchasePrice resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
