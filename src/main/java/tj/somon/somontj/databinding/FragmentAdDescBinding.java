/*
 * Binds the fragment_ad_desc layout, a ConstraintLayout root with a StatelyEditText for the
 * description, a next-action button, a NestedScrollView and a description TextView. inflate
 * creates the layout and forwards its root to bind. bind finds the four children in a fixed order
 * and builds the holder only when each is present; otherwise it throws with the resource name of
 * the first missing id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.StatelyEditText;

public final class FragmentAdDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelyEditText adDesc;

  @NonNull
  public final Button btnNextAction;

  /**
   * Here the scroll view is a child found under the root, unlike the add-photo layout where the
   * NestedScrollView is the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  private FragmentAdDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatelyEditText adDesc, @NonNull Button btnNextAction,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.btnNextAction = btnNextAction;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout itself for bind; addView then attaches it
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ad_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdDescBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The order is ad_desc, btnNextAction, scrollView, tvDescription. If the edit text exists but
    // the button does not, the exception names btnNextAction even when later views are missing
    // too.
    missingId: {
      id = R.id.ad_desc;
      // A view with this id that is not a StatelyEditText throws ClassCastException at this
      // assignment rather than being reported as missing.
      StatelyEditText adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.btnNextAction;
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentAdDescBinding((ConstraintLayout) rootView, adDesc, btnNextAction,
          scrollView, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
