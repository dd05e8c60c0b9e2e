/*
 * Inflates or binds the rubric fragment layout and exposes its close icon and rubric list as typed
 * fields on a single object. Both inflate overloads end in bind, which looks up the required
 * views, builds the binding when all are found and otherwise throws naming the missing id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

/**
 * Holds only final fields set once in the private constructor, so a binding always refers to the
 * views found when it was created.
 */
public final class FragmentAdRubricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRubrics;

  private FragmentAdRubricBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRubrics) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRubrics = rvRubrics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdRubricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdRubricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // stops it from attaching. Passing attachToParent as true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_ad_rubric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdRubricBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before testing, so a break leaves id holding the first id
    // that was not found. For example, if iv_close is present but rv_rubrics is absent, the
    // message names rv_rubrics.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_rubrics;
      RecyclerView rvRubrics = ViewBindings.findChildViewById(rootView, id);
      if (rvRubrics == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentAdRubricBinding((ConstraintLayout) rootView, ivClose, rvRubrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
