/*
 * Binds the card_ad_item layout, whose FrameLayout root holds one required FrameLayout child,
 * pnlTopBorder. Both inflate overloads lead into bind, which looks the child up once and throws if
 * it is absent.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class CardAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pnlTopBorder;

  private CardAdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pnlTopBorder) {
    this.rootView = rootView;
    this.pnlTopBorder = pnlTopBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root keeps the parent's layout params; it is added
    // manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.card_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdItemBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed. A failed lookup goes straight to
    // the exception, whose text ends with pnlTopBorder's resource name.
    int id = R.id.pnlTopBorder;
    FrameLayout pnlTopBorder = ViewBindings.findChildViewById(rootView, id);
    if (pnlTopBorder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardAdItemBinding((FrameLayout) rootView, pnlTopBorder);
  }
}
