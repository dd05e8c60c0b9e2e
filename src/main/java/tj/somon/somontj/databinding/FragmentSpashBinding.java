/*
 * Binds the fragment_spash layout: a ConstraintLayout root with a Guideline, a ProgressBar and an
 * error TextView. pnlContent is not looked up; it is the root itself. inflate builds the tree and
 * passes it to bind. bind checks the guideline first, then sets pnlContent, then looks up the
 * progress bar and the error text. A missing child stops binding with a NullPointerException
 * naming it.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class FragmentSpashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like any other child, so removing the guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * The same object that getRoot returns, so changes made through either reference show on the
   * other; it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout pnlContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvError;

  private FragmentSpashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull ConstraintLayout pnlContent, @NonNull ProgressBar progress,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.pnlContent = pnlContent;
    this.progress = progress;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_spash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpashBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // The content panel is the root layout itself.
      ConstraintLayout pnlContent = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already failed at the pnlContent cast above,
      // before this lookup; only an absent guideline3 is reported ahead of that cast.
      id = com.syverix.pin.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Both this ID and the progress ID are read from a different R class than guideline3.
      id = com.syverix.pin.R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentSpashBinding((ConstraintLayout) rootView, guideline3, pnlContent, progress,
          tvError);
    }
    // Example: with the guideline and the progress bar present but tvError absent, id holds the
    // tvError ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
