/*
 * Binds one ad photo row. It loads the image URL into the thumbnail through Glide and forwards
 * taps on the row and on its remove button to the listener, which may be null. ButterKnife
 * attaches the views in the constructor, so both view fields are set before bind runs.
 */
package tj.somon.somontj.presentation.createadvert.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syverix.pin.R;

import tj.somon.somontj.model.AdImage;

public class ImageHolder extends RecyclerView.ViewHolder {
    @BindView(vigo.sdk.R.id.image)
    ImageView imageView;

    @BindView(R.id.ivRemove)
    public View btnRemove;

    private ImageAdapterListening listening;

    ImageHolder(View itemView, @Nullable ImageAdapterListening listening) {
        super(itemView);
        this.listening = listening;
        ButterKnife.bind(this, itemView);
    }

    void bind(AdImage adImage) {
        RequestManager requestManager = Glide.with(itemView.getContext());
        // Cancels any earlier Glide request on this recycled view so an older image cannot land
        // over the new one.
        requestManager.clear(imageView);

        requestManager
                .load(adImage.getUrl())
                .apply(RequestOptions.skipMemoryCacheOf(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .into(imageView);

        // Both handlers are set again on every bind so they capture the image shown now, not one
        // from an earlier use of this holder.
        itemView.setOnClickListener(view -> {
            if (listening != null) {
                listening.onItemClick(adImage);
            }
        });
        btnRemove.setOnClickListener(v -> {
            if (listening != null) {
                listening.onItemRemove(adImage);
            }
        });
    }
}
