/*
 * Inflates or binds the suggestion fragment layout, whose root is a NestedScrollView. It exposes a
 * suggestion list and two text labels. The inflate overloads delegate to bind, which checks the
 * three views in a fixed order and returns a binding only when all exist. On the first absent id
 * it throws a NullPointerException whose message carries that id's resource name.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

/**
 * getRoot returns the NestedScrollView itself, so callers add the root of this binding rather than
 * an inner layout.
 */
public final class FragmentAdSuggestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvSuggests;

  @NonNull
  public final TextView tvOtherCategories;

  @NonNull
  public final TextView tvSuggestedCategories;

  private FragmentAdSuggestBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvSuggests, @NonNull TextView tvOtherCategories,
      @NonNull TextView tvSuggestedCategories) {
    this.rootView = rootView;
    this.rvSuggests = rvSuggests;
    this.tvOtherCategories = tvOtherCategories;
    this.tvSuggestedCategories = tvSuggestedCategories;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ad_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdSuggestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If rv_suggests and tv_other_categories exist but
    // tv_suggested_categories does not, id holds that last id when the block is left.
    missingId: {
      id = R.id.rv_suggests;
      RecyclerView rvSuggests = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggests == null) {
        break missingId;
      }

      id = R.id.tv_other_categories;
      // findChildViewById is generic, so the cast to TextView happens at this assignment, and a
      // view of another type under this id throws ClassCastException rather than breaking out.
      TextView tvOtherCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCategories == null) {
        break missingId;
      }

      id = R.id.tv_suggested_categories;
      TextView tvSuggestedCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedCategories == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two TextView fields share a type,
      // so swapping them would still compile.
      return new FragmentAdSuggestBinding((NestedScrollView) rootView, rvSuggests,
          tvOtherCategories, tvSuggestedCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
