/*
 * Binds stately_edit_text, a ConstraintLayout holding an EditText inside a TextInputLayout, plus
 * an ImageView and three TextViews. inflate builds the tree from the app's layout and calls bind.
 * bind looks up all six children by IDs declared in com.syverix.pin.R and passes them, with the
 * root, to the private constructor. The first ID not found ends the lookup with a
 * NullPointerException naming it, so a returned binding holds all six views.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import tj.somon.somontj.R;

public final class StatelyEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextInputLayout etInputLayout;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMeasure;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private StatelyEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull TextInputLayout etInputLayout, @NonNull ImageView ivState,
      @NonNull TextView tvCounter, @NonNull TextView tvHint, @NonNull TextView tvMeasure) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etInputLayout = etInputLayout;
    this.ivState = ivState;
    this.tvCounter = tvCounter;
    this.tvHint = tvHint;
    this.tvMeasure = tvMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelyEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelyEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.stately_edit_text, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelyEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Every ID here comes from com.syverix.pin.R rather than this app's R, so the layout's views
      // must carry those IDs.
      id = com.syverix.pin.R.id.etInput;
      // etInput is tried first. If it and later views are all missing, only etInput is named in
      // the exception.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.etInputLayout;
      TextInputLayout etInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (etInputLayout == null) {
        break missingId;
      }

      // Each result is cast to its declared type. A view of the wrong class under this ID throws
      // ClassCastException at this assignment, not the NullPointerException below.
      id = com.syverix.pin.R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.tvMeasure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is only detected after
      // all six children were found.
      return new StatelyEditTextBinding((ConstraintLayout) rootView, etInput, etInputLayout,
          ivState, tvCounter, tvHint, tvMeasure);
    }
    // id still holds the last ID tried. For example, a layout lacking only tvMeasure is reported
    // under that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
