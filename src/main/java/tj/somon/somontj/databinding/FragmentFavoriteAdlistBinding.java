/*
 * Holds typed references to the views of the fragment_favorite_adlist layout: a ConstraintLayout
 * root with a swipe-to-refresh container, a RecyclerView of ads, and an empty-state group made of
 * an icon and a text. A caller inflates or binds a view tree once; bind resolves each child by id
 * in a fixed order and either returns the holder or throws a NullPointerException naming the first
 * id it could not find. All fields are final, so a binding always points at the single tree it was
 * made from.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class FragmentFavoriteAdlistBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it must really be a ConstraintLayout, because bind casts
   * it without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout refreshAdItems;

  @NonNull
  public final RecyclerView rvAds;

  @NonNull
  public final TextView tvEmptyFavorites;

  private FragmentFavoriteAdlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavorite, @NonNull LinearLayout llEmpty,
      @NonNull SwipeRefreshLayout refreshAdItems, @NonNull RecyclerView rvAds,
      @NonNull TextView tvEmptyFavorites) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.llEmpty = llEmpty;
    this.refreshAdItems = refreshAdItems;
    this.rvAds = rvAds;
    this.tvEmptyFavorites = tvEmptyFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteAdlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the result has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteAdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_favorite_adlist, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers must
    // pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteAdlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The ids come from both tj.somon.somontj.R and com.syverix.pin.R. Each must name a view
      // under this root, or the first failing one is reported.
      id = R.id.ivFavorite;
      // findChildViewById looks only at descendants of rootView and returns null for an id that is
      // absent, which triggers the break.
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.refreshAdItems;
      SwipeRefreshLayout refreshAdItems = ViewBindings.findChildViewById(rootView, id);
      if (refreshAdItems == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.rvAds;
      RecyclerView rvAds = ViewBindings.findChildViewById(rootView, id);
      if (rvAds == null) {
        break missingId;
      }

      id = R.id.tvEmptyFavorites;
      TextView tvEmptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFavorites == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. If rootView is not a ConstraintLayout, the cast
      // throws a ClassCastException instead of the missing-view error.
      return new FragmentFavoriteAdlistBinding((ConstraintLayout) rootView, ivFavorite, llEmpty,
          refreshAdItems, rvAds, tvEmptyFavorites);
    }
    // id still holds the lookup that failed; for example, with the swipe container absent, the
    // message names refreshAdItems. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
