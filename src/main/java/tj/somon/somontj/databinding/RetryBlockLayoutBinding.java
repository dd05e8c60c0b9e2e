/*
 * Binds the retry block layout: a LinearLayout root with a retry Button and an error message
 * TextView. bind looks up these two children by id. The retry field is the root itself, so only
 * the two lookups can fail.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class RetryBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * The same object as the root view, exposed a second time under this name.
   */
  @NonNull
  public final LinearLayout retry;

  @NonNull
  public final TextView tvErrorMessage;

  private RetryBlockLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout retry, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.retry = retry;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retry_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryBlockLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // btnRetry is checked before tvErrorMessage, so a layout missing both reports btnRetry.
      id = com.syverix.pin.R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so this step cannot break out. A root
      // that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout retry = (LinearLayout) rootView;

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // rootView is cast twice, once for retry and once for the root field, and both hold the same
      // reference.
      return new RetryBlockLayoutBinding((LinearLayout) rootView, btnRetry, retry, tvErrorMessage);
    }
    // Only the two lookups can break out to here, so the message names either btnRetry or
    // tvErrorMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
