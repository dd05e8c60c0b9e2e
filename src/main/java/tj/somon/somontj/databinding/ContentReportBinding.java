/*
 * Gives typed access to the four child views of the content_report layout, a button, an EditText,
 * the TextInputLayout around it and a TextView, under a RelativeLayout root. Either inflate method
 * builds the view tree and passes its root to bind. bind finds each child and calls the private
 * constructor, or throws naming the first child it cannot find.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import tj.somon.somontj.R;

/**
 * Every reference is final and set once by the constructor, so a binding stays tied to the one
 * tree it was built from.
 */
public final class ContentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText claimEdiText;

  @NonNull
  public final TextInputLayout claimEditTextLayout;

  @NonNull
  public final TextView textView3;

  private ContentReportBinding(@NonNull RelativeLayout rootView, @NonNull Button button2,
      @NonNull EditText claimEdiText, @NonNull TextInputLayout claimEditTextLayout,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.button2 = button2;
    this.claimEdiText = claimEdiText;
    this.claimEditTextLayout = claimEditTextLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. The
    // parent only supplies layout params, and attaching happens below. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.content_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.claimEdiText;
      EditText claimEdiText = ViewBindings.findChildViewById(rootView, id);
      if (claimEdiText == null) {
        break missingId;
      }

      id = R.id.claimEditTextLayout;
      TextInputLayout claimEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimEditTextLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ContentReportBinding((RelativeLayout) rootView, button2, claimEdiText,
          claimEditTextLayout, textView3);
    }
    // id still holds the lookup that failed, so for a missing button2 the message ends with a name
    // of the form package:id/button2. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
