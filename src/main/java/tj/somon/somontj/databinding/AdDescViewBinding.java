/*
 * Binds the ad_desc_view layout, a ConstraintLayout holding a StatelyEditText and a TextView, to
 * typed fields. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, and then call bind. bind finds both children by id in turn. If either is absent
 * it throws a NullPointerException that names the missing id, so no instance exists with a null
 * field.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.StatelyEditText;

public final class AdDescViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelyEditText adDesc;

  @NonNull
  public final TextView tvDescription;

  private AdDescViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatelyEditText adDesc, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView so that inflate returns this layout's root
    // rather than the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDescViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here, leaving id set to that view's id for the error message
    // below.
    missingId: {
      id = R.id.ad_desc;
      StatelyEditText adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new AdDescViewBinding((ConstraintLayout) rootView, adDesc, tvDescription);
    }
    // getResourceName resolves the id to its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
