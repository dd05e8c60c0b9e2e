/*
 * Binds the ad_list_fragment layout to typed fields: a ProgressBar, a RecyclerView and a
 * SwipeRefreshLayout under a ConstraintLayout root. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and hand the root to bind. bind finds the
 * three children by id in declaration order. The first missing child triggers a
 * NullPointerException naming its id, and the instance is built only when all three are found.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class AdListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshAdItems;

  private AdListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshAdItems) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshAdItems = refreshAdItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root, not the parent, so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.ad_list_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path.
    missingId: {
      // All three child ids come from a different R class than the layout id.
      id = com.syverix.pin.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.refreshAdItems;
      // The SwipeRefreshLayout is a descendant of the root, not the root itself, so it is found
      // through the same child search.
      SwipeRefreshLayout refreshAdItems = ViewBindings.findChildViewById(rootView, id);
      if (refreshAdItems == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new AdListFragmentBinding((ConstraintLayout) rootView, progress, recyclerView,
          refreshAdItems);
    }
    // id is the id of whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
