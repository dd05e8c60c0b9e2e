/*
 * Wraps the ad_youtube_reference_view layout so callers reach its two StatelyEditText inputs as
 * typed fields instead of repeated lookups. Both inflate overloads create the view tree and pass
 * it to bind, which finds both children by ID and builds the immutable holder. bind can also be
 * called directly on a view that is already inflated.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.StatelyEditText;

public final class AdYoutubeReferenceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelyEditText etItemLink;

  @NonNull
  public final StatelyEditText etReferenceNumber;

  private AdYoutubeReferenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatelyEditText etItemLink, @NonNull StatelyEditText etReferenceNumber) {
    this.rootView = rootView;
    this.etItemLink = etItemLink;
    this.etReferenceNumber = etReferenceNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdYoutubeReferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdYoutubeReferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from the
    // parent but is added only when asked; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ad_youtube_reference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdYoutubeReferenceViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the missing view. etItemLink is checked first, so if both views are absent the message
    // reports etItemLink.
    missingId: {
      id = R.id.etItemLink;
      StatelyEditText etItemLink = ViewBindings.findChildViewById(rootView, id);
      if (etItemLink == null) {
        break missingId;
      }

      id = R.id.etReferenceNumber;
      StatelyEditText etReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etReferenceNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdYoutubeReferenceViewBinding((ConstraintLayout) rootView, etItemLink,
          etReferenceNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
