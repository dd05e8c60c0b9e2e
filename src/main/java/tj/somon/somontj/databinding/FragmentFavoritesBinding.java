/*
 * Holds typed references to the views of the fragment_favorites layout: a LinearLayout root with
 * an app bar, a toolbar, a TabLayout and a ViewPagerFixed pager. The inflate overloads create the
 * tree and hand it to bind, which looks up each child once by id and keeps it in a final field. If
 * a child cannot be found, bind throws a NullPointerException naming that id instead of returning
 * a partial binding.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.view.ViewPagerFixed;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts it to LinearLayout, so the layout must keep
   * that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPagerFixed viewPager;

  private FragmentFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tablayout, @NonNull Toolbar toolbar,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching to the parent
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // Needs a non-null parent whenever the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = com.syverix.pin.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = com.syverix.pin.R.id.viewPager;
      // The lookup must yield a ViewPagerFixed; a view of another class under this id fails with a
      // ClassCastException rather than a null.
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentFavoritesBinding((LinearLayout) rootView, appBarLayout, tablayout, toolbar,
          viewPager);
    }
    // id still holds the lookup that failed, so, for example, a missing tab bar reports tablayout.
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
