/*
 * Gives typed access to three required children of the ad_map_fragment layout, whose root is a
 * CoordinatorLayout: a nested scroll view, a progress bar and a recycler view. inflate builds the
 * layout and hands its root to bind, and bind can also be used on an existing tree. bind checks
 * the children in a fixed order and throws on the first one missing, so a returned binding never
 * holds a null view.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class AdMapFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nsvBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMapAds;

  /**
   * Private and reached only from bind after all three lookups have succeeded.
   */
  private AdMapFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nsvBottom, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMapAds) {
    this.rootView = rootView;
    this.nsvBottom = nsvBottom;
    this.progressBar = progressBar;
    this.rvMapAds = rvMapAds;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attaching happens below only when asked, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMapFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if it is missing, the error names it even when the later views are also
      // absent.
      id = R.id.nsvBottom;
      NestedScrollView nsvBottom = ViewBindings.findChildViewById(rootView, id);
      if (nsvBottom == null) {
        break missingId;
      }

      // The progressBar id comes from the com.syverix.pin R class, not this app's R.
      id = com.syverix.pin.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMapAds;
      RecyclerView rvMapAds = ViewBindings.findChildViewById(rootView, id);
      if (rvMapAds == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only here, after every child is found. A root of
      // another type therefore throws ClassCastException rather than the missing-view error.
      return new AdMapFragmentBinding((CoordinatorLayout) rootView, nsvBottom, progressBar,
          rvMapAds);
    }
    // id still holds the lookup that failed, which turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
