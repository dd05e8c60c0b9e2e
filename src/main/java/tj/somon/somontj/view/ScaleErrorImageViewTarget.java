/*
 * A Glide image target that switches the ImageView to a chosen scale type when a load fails, so
 * error drawables can be scaled differently.
 */
package tj.somon.somontj.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableThumbnailImageViewTarget;

public class ScaleErrorImageViewTarget extends DrawableThumbnailImageViewTarget {

    ImageView.ScaleType mErrorScaleType;

    public ScaleErrorImageViewTarget(ImageView imageView, ImageView.ScaleType aScaleType) {
        super(imageView);
        mErrorScaleType = aScaleType;
    }

    public static ScaleErrorImageViewTarget errorCenter(ImageView imageView) {
        return new ScaleErrorImageViewTarget(imageView, ImageView.ScaleType.CENTER);
    }

    @Override
    public void onLoadFailed(final Drawable errorDrawable) {
        // Set before the superclass shows the error drawable, so that drawable is drawn with this
        // scale type.
        getView().setScaleType(mErrorScaleType);
        super.onLoadFailed(errorDrawable);
    }
}
