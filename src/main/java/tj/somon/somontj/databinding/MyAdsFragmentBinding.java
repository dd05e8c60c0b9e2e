/*
 * Holds typed references to a ConstraintLayout-rooted screen with a RecyclerView, a
 * SwipeRefreshLayout, two Buttons, a LinearLayout and a TextView. Instances come only from bind,
 * called directly or by either inflate overload. bind looks up all six children in order and
 * returns a binding only when each is found. Otherwise it throws a NullPointerException whose
 * message names the first missing id, so no public field of a constructed binding is null.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class MyAdsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adItemsList;

  @NonNull
  public final Button btnAdAdd;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout emptyArea;

  /**
   * Declared as SwipeRefreshLayout, so the view under this id must have that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshAdItems;

  @NonNull
  public final TextView tvStatusAdditional;

  private MyAdsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adItemsList, @NonNull Button btnAdAdd, @NonNull Button btnRetry,
      @NonNull LinearLayout emptyArea, @NonNull SwipeRefreshLayout refreshAdItems,
      @NonNull TextView tvStatusAdditional) {
    this.rootView = rootView;
    this.adItemsList = adItemsList;
    this.btnAdAdd = btnAdAdd;
    this.btnRetry = btnRetry;
    this.emptyArea = emptyArea;
    this.refreshAdItems = refreshAdItems;
    this.tvStatusAdditional = tvStatusAdditional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView rather than by the inflater; a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.my_ads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order fixes what is reported: with both btnAdAdd and tvStatusAdditional absent, id
    // still holds btnAdAdd's id at the break, so btnAdAdd is the name in the message.
    missingId: {
      id = R.id.adItemsList;
      RecyclerView adItemsList = ViewBindings.findChildViewById(rootView, id);
      if (adItemsList == null) {
        break missingId;
      }

      id = R.id.btnAdAdd;
      Button btnAdAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdAdd == null) {
        break missingId;
      }

      // btnRetry, emptyArea and refreshAdItems use ids from com.syverix.pin.R. The other ids come
      // from the app's R.
      id = com.syverix.pin.R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.emptyArea;
      LinearLayout emptyArea = ViewBindings.findChildViewById(rootView, id);
      if (emptyArea == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.refreshAdItems;
      SwipeRefreshLayout refreshAdItems = ViewBindings.findChildViewById(rootView, id);
      if (refreshAdItems == null) {
        break missingId;
      }

      id = R.id.tvStatusAdditional;
      TextView tvStatusAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAdditional == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a mistyped
      // root throws ClassCastException, not the missing-view error.
      return new MyAdsFragmentBinding((ConstraintLayout) rootView, adItemsList, btnAdAdd, btnRetry,
          emptyArea, refreshAdItems, tvStatusAdditional);
    }
    // Reached only by a break; getResourceName gives a package:type/entry string, so the message
    // shows which package's id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
