/*
 * Binds the saved_search_item layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds six children by ID and hands them, with the FrameLayout root, to the
 * private constructor. Callers can inflate a new tree or call bind on one they already hold. Both
 * paths end in bind, so a layout that lacks any listed ID fails when the binding is made rather
 * than when a field is first used.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class SavedSearchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final TextView tvShowResult;

  @NonNull
  public final TextView tvWords;

  /**
   * Private, so every instance comes from bind, which has already checked that each child was
   * found.
   */
  private SavedSearchItemBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull ImageButton ibRemove, @NonNull ConstraintLayout linearLayout,
      @NonNull SwitchCompat swNotification, @NonNull TextView tvShowResult,
      @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.background = background;
    this.ibRemove = ibRemove;
    this.linearLayout = linearLayout;
    this.swNotification = swNotification;
    this.tvShowResult = tvShowResult;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no ViewGroup to build layout params from, so the inflated root
    // gets none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attach is always
    // false here, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.saved_search_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labelled block with id still holding the ID that was not found. For
    // example, a layout without tvWords reaches the throw with id equal to R.id.tvWords.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ibRemove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.swNotification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.tvShowResult;
      TextView tvShowResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShowResult == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound tree's root is not a FrameLayout, even
      // after all six children were found.
      return new SavedSearchItemBinding((FrameLayout) rootView, background, ibRemove, linearLayout,
          swNotification, tvShowResult, tvWords);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
