/*
 * Wraps the root view of content_ad_history with no child references. inflate creates the view,
 * optionally adds it to the parent, and passes it to bind, which only checks that the root is
 * non-null.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;

public final class ContentAdHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentAdHistoryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters even when not attached. attachToParent set to true with
   * a null parent fails at addView.
   */
  @NonNull
  public static ContentAdHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ad_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdHistoryBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" instead of building an
    // empty binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentAdHistoryBinding(rootView);
  }
}
