/*
 * Binds the holder's thumbnail field to the view with the image id from vigo.sdk.R, throwing if
 * the view is missing or not an ImageView; unbind clears it and can succeed only once.
 */
package tj.somon.somontj.ui.listing;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vigo.sdk.R;

public class ImageViewModel$ViewHolder_ViewBinding implements Unbinder {
  private ImageViewModel.ViewHolder target;

  @UiThread
  public ImageViewModel$ViewHolder_ViewBinding(ImageViewModel.ViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewModel.ViewHolder target = this.target;
    // Fails on a second unbind, once the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
  }
}
