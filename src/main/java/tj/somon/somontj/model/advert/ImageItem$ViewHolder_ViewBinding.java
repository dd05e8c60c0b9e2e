/*
 * Butter Knife binding for ImageItem.ViewHolder: the constructor finds the delete, rotate and
 * image views in the row and assigns them to the holder's fields, and unbind sets those fields
 * back to null.
 */
package tj.somon.somontj.model.advert;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class ImageItem$ViewHolder_ViewBinding implements Unbinder {
  private ImageItem.ViewHolder target;

  public ImageItem$ViewHolder_ViewBinding(ImageItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'mBtnDelete'", ImageButton.class);
    target.mBtnRotate = Utils.findRequiredViewAsType(source, R.id.rotateButton, "field 'mBtnRotate'", ImageButton.class);
    target.mImageView = Utils.findRequiredViewAsType(source, vigo.sdk.R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageItem.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDelete = null;
    target.mBtnRotate = null;
    target.mImageView = null;
  }
}
