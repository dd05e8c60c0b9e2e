/*
 * Holds typed references to the views of the fragment_favorite_searches layout: a ConstraintLayout
 * root with a SwipeRefreshLayout, a RecyclerView and an empty-state group made of an icon and a
 * text. The inflate overloads build the view tree and pass it to bind; bind fills every field or
 * throws a NullPointerException naming the first id it could not resolve. Because the fields are
 * final and set only in the private constructor, each instance describes exactly one view tree.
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

public final class FragmentFavoriteSearchesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so any other root type raises a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvEmptyFavorites;

  private FragmentFavoriteSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavorite, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TextView tvEmptyFavorites) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swLayout = swLayout;
    this.tvEmptyFavorites = tvEmptyFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root for bind; the parent,
    // when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_favorite_searches, parent, false);
    // Callers who pass true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteSearchesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The ids come from both tj.somon.somontj.R and com.syverix.pin.R. Lookup order decides
      // which missing id is reported first.
      id = R.id.ivFavorite;
      // A null result means no descendant of rootView has this id, and the block is left with id
      // still set to it.
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.swLayout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyFavorites;
      TextView tvEmptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFavorites == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the views are passed in the constructor's order,
      // not the lookup order.
      return new FragmentFavoriteSearchesBinding((ConstraintLayout) rootView, ivFavorite, llEmpty,
          recyclerView, swLayout, tvEmptyFavorites);
    }
    // The reported name comes from the id that failed; for example, if only the list is missing,
    // the message names recyclerView. getResourceName throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
