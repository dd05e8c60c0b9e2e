/*
 * Binds the ad_list_selection_view layout, a ConstraintLayout root with a RecyclerView and a
 * header TextView, to typed fields. The inflate overloads inflate detached, attach only when
 * asked, and then call bind. bind finds the list and then the header by id and throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding that holds
 * both views and the root.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class AdListSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFeature;

  @NonNull
  public final TextView tvFeatureHeader;

  private AdListSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFeature, @NonNull TextView tvFeatureHeader) {
    this.rootView = rootView;
    this.rvFeature = rvFeature;
    this.tvFeatureHeader = tvFeatureHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdListSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdListSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent.
    View root = inflater.inflate(R.layout.ad_list_selection_view, parent, false);
    // A null parent with attachToParent true makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdListSelectionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from either lookup skips the constructor and reaches the throw, with id naming the
    // view that failed.
    missingId: {
      // The list is looked up before the header, so when both are missing the error names
      // rv_feature.
      id = R.id.rv_feature;
      RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.tvFeatureHeader;
      TextView tvFeatureHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type throws ClassCastException.
      return new AdListSelectionViewBinding((ConstraintLayout) rootView, rvFeature,
          tvFeatureHeader);
    }
    // getResourceName turns the failed id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
