/*
 * A FastItemAdapter that also acts as a Glide ListPreloader model provider, giving each ad item's
 * thumbnail URL and building its preload request by cloning the builder set through
 * setRequestBuilder.
 */
package tj.somon.somontj.ui.listing;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.Collections;
import java.util.List;

public class PreloadingFastAdapter<Item extends IItem> extends FastItemAdapter<Item>
    implements ListPreloader.PreloadModelProvider<String> {

    private RequestBuilder<Drawable> mRequestBuilder;

    @NonNull
    @Override
    public List<String> getPreloadItems(final int position) {
        // Out-of-range positions and items that are not AdViewModel give an empty list, so the
        // preloader loads nothing for them.
        if (getAdapterItemCount() > 0 && position < getAdapterItemCount()) {
            Item p = getAdapterItem(position);
            if (p instanceof AdViewModel) {
                return Collections.singletonList(((AdViewModel) p).getLiteAd().getThumbUrl());
            }
        }
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public RequestBuilder<Drawable> getPreloadRequestBuilder(@NonNull final String item) {
        // Cloning leaves the shared builder unchanged by load(); setRequestBuilder must have been
        // called before any preload.
        return mRequestBuilder.clone().load(item);
    }

    public void setRequestBuilder(final RequestBuilder<Drawable> aRequestBuilder) {
        mRequestBuilder = aRequestBuilder;
    }
}
