/*
 * A FastAdapter row showing one advert image: it wraps an AdImage, inflates image_item, and binds
 * its views through Butter Knife in the ViewHolder constructor. On bind, Glide loads the image
 * from the AdImage URL, but only when the AdImage reports itself valid. setAdImage swaps the
 * wrapped image, and the next bind shows the new one.
 */
package tj.somon.somontj.model.advert;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.AdImage;

public class ImageItem extends AbstractItem<ImageItem, ImageItem.ViewHolder> {
    /**
     * Package-private and mutable, and read on every bind.
     */
    AdImage mAdImage;

    public ImageItem(final AdImage aAdImage) {
        mAdImage = aAdImage;
    }

    @Override
    public void bindView(final ViewHolder aHolder, final List<Object> aPayloads) {
        super.bindView(aHolder, aPayloads);

        // When the image is invalid, no request is made and the ImageView keeps whatever it showed
        // before.
        if (mAdImage.isValid()) {
            // Memory and disk caches are both skipped, so every bind reloads from the URL even
            // when an earlier load of the same URL would have been cached.
            Glide.with(aHolder.itemView.getContext())
                    .load(mAdImage.getUrl())
                    .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(aHolder.mImageView);
        }
    }

    @Override
    public void unbindView(final ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public ImageItem.ViewHolder getViewHolder(final View v) {
        return new ViewHolder(v);
    }

    public AdImage getAdImage() {
        return mAdImage;
    }

    public void setAdImage(final AdImage aAdImage) {
        mAdImage = aAdImage;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.image_item;
    }

    @Override
    public int getType() {
        return R.id.ad_image_item_id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rotateButton)
        ImageButton mBtnRotate;
        @BindView(R.id.deleteImage)
        public ImageButton mBtnDelete;

        @BindView(vigo.sdk.R.id.image)
        ImageView mImageView;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Fills the three @BindView fields, and throws if any of those views is absent from
            // the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
