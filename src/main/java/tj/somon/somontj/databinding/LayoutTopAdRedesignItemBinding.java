/*
 * Binds a layout whose only view is its root, a TopAdView. bind casts the given view without any
 * child lookups, and rootView and topView end up as the same object.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.view.TopAdView;

public final class LayoutTopAdRedesignItemBinding implements ViewBinding {
  @NonNull
  private final TopAdView rootView;

  @NonNull
  public final TopAdView topView;

  private LayoutTopAdRedesignItemBinding(@NonNull TopAdView rootView, @NonNull TopAdView topView) {
    this.rootView = rootView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public TopAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopAdRedesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopAdRedesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_ad_redesign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopAdRedesignItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This check makes a null argument fail with a named
    // exception rather than pass through the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TopAdView.
    TopAdView topView = (TopAdView) rootView;

    return new LayoutTopAdRedesignItemBinding((TopAdView) rootView, topView);
  }
}
