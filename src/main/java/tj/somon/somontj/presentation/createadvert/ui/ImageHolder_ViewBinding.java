/*
 * Looks up ImageHolder's two annotated views in the given root view and stores them in its fields;
 * unbind clears both fields.
 */
package tj.somon.somontj.presentation.createadvert.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syverix.pin.R;

public class ImageHolder_ViewBinding implements Unbinder {
  private ImageHolder target;

  @UiThread
  public ImageHolder_ViewBinding(ImageHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source, and the quoted field name appears
    // in that error.
    target.btnRemove = Utils.findRequiredView(source, R.id.ivRemove, "field 'btnRemove'");
    target.imageView = Utils.findRequiredViewAsType(source, vigo.sdk.R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRemove = null;
    target.imageView = null;
  }
}
