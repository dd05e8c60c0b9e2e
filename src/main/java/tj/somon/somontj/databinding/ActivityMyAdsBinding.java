/*
 * Binds the activity_my_ads layout, whose root is a DrawerLayout, to five typed fields: a
 * ProgressBar, a TabLayout, a Toolbar, an AppBarLayout and a ViewPagerFixed. Both inflate paths
 * end in bind. bind looks the ids up in a fixed order and throws with the first missing one's name
 * rather than return a partial binding.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.view.ViewPagerFixed;

public final class ActivityMyAdsBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout, so getRoot gives callers the drawer's methods without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The AppBarLayout is held in a field named view, matching its id in the app's R.
   */
  @NonNull
  public final AppBarLayout view;

  @NonNull
  public final ViewPagerFixed viewpager;

  private ActivityMyAdsBinding(@NonNull DrawerLayout rootView, @NonNull ProgressBar loader,
      @NonNull TabLayout tablayout, @NonNull Toolbar toolbar, @NonNull AppBarLayout view,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.loader = loader;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.view = view;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false so bind sees the layout root rather
   * than the parent. When attachToParent is true, parent must be non-null because the root is
   * added to it by hand.
   */
  @NonNull
  public static ActivityMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAdsBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // The loader, tablayout and toolbar ids come from the com.syverix.pin R class, while view
      // and viewpager come from the app's R.
      id = com.syverix.pin.R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      AppBarLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if rootView
      // is not a DrawerLayout.
      return new ActivityMyAdsBinding((DrawerLayout) rootView, loader, tablayout, toolbar, view,
          viewpager);
    }
    // With, say, loader and viewpager both missing, id holds the loader id here, since that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
