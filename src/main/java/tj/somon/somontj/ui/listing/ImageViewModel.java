/*
 * Provides a FastAdapter item that shows one image from a URL with Glide, using center crop, low
 * priority, and the photo placeholder for errors and null models. While a URL loads, a spinning
 * CircularProgressDrawable acts as the placeholder. It is stored on the holder so stopProgress can
 * halt it on the next bind or on unbind.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;

public class ImageViewModel extends AbstractItem<ImageViewModel, ImageViewModel.ViewHolder> {

    String mUrl;

    @Override
    public void bindView(@NonNull final ViewHolder aHolder, @NonNull final List<Object> aPayloads) {
        super.bindView(aHolder, aPayloads);
        // Holders are reused, so any spinner from an earlier bind is stopped before a new one may
        // start.
        stopProgress(aHolder);

        RequestOptions imageOptions = RequestOptions.centerCropTransform();
        Context context = aHolder.itemView.getContext();
        RequestBuilder<Drawable> builder = Glide.with(context)
                .asDrawable()
                .error(R.drawable.photo_placeholder)
                .fallback(R.drawable.photo_placeholder)
                .apply(imageOptions)
                .priority(Priority.LOW);

        // For a null or empty URL, clears the pending Glide request on the item view and loads the
        // placeholder drawable straight into the thumbnail.
        if (TextUtils.isEmpty(mUrl)) {
            Glide.with(context).clear(aHolder.itemView);

            Glide.with(context)
                    .load(R.drawable.photo_placeholder)
                    .placeholder(R.drawable.photo_placeholder)
                    .into(aHolder.ivThumbnail);
        } else {

            // Started here and stopped only by stopProgress; the holder reference makes that
            // possible.
            CircularProgressDrawable drawable = new CircularProgressDrawable(context);
            drawable.setStyle(CircularProgressDrawable.LARGE);
            drawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.accent));
            drawable.start();
            aHolder.mProgress = drawable;

            // Loads a copy of the shared options with this URL, so the spinner shows until Glide
            // replaces it with the image or the error placeholder.
            builder.clone().load(mUrl).placeholder(drawable)
                    .into(aHolder.ivThumbnail);

        }
    }

    @Override
    public void unbindView(@NonNull final ViewHolder aHolder) {
        super.unbindView(aHolder);
        stopProgress(aHolder);
    }

    /**
     * Does nothing when no spinner is recorded; otherwise stops it and clears the reference.
     */
    private static void stopProgress(@NonNull final ViewHolder aHolder) {
        if (aHolder.mProgress != null) {
            aHolder.mProgress.stop();
            aHolder.mProgress = null;
        }
    }

    @Override
    public ViewHolder getViewHolder(@NonNull final View v) {
        return new ViewHolder(v);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(final String aUrl) {
        mUrl = aUrl;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_image;
    }

    /**
     * Tells this item type apart from others in the adapter.
     */
    @Override
    public int getType() {
        return R.id.list_top_ad_image_item_id;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(vigo.sdk.R.id.image)
        ImageView ivThumbnail;

        /**
         * Null whenever no spinner is running for this holder.
         */
        CircularProgressDrawable mProgress;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
