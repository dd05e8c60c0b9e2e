/*
 * Wraps the layout_premium_ad_item layout, whose root is itself a PremiumAdView. The binding
 * therefore holds only that root and exposes no child views. inflate builds the tree, attaches it
 * if asked, and hands it to bind.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.view.PremiumAdView;

public final class LayoutPremiumAdItemBinding implements ViewBinding {
  @NonNull
  private final PremiumAdView rootView;

  private LayoutPremiumAdItemBinding(@NonNull PremiumAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PremiumAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_premium_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumAdItemBinding bind(@NonNull View rootView) {
    // A null root fails here, with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a PremiumAdView throws ClassCastException.
    return new LayoutPremiumAdItemBinding((PremiumAdView) rootView);
  }
}
