package tj.somon.somontj.ui.listing.yandex;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.LiteAd;

/**
 * A list row that holds the place of a native ad among the listing's ads. It is added before the
 * ad is loaded and shows only once withNativeAd has handed one in; until then it stays hidden.
 */
public class NativeAdViewModel extends AbstractItem<NativeAdViewModel, NativeAdViewModel.ViewHolder>
    implements NativeAdContainer {

    private NativeAd mNativeAd;
    private final LiteAd mAd;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(final View aItemView) {
            super(aItemView);
        }
    }

    public NativeAdViewModel(final NativeAd aNativeAd, final LiteAd aAd) {
        mNativeAd = aNativeAd;
        mAd = aAd;
    }

    public NativeAdViewModel(final LiteAd aAd) {
        this(null, aAd);
    }

    @Override
    public void withNativeAd(@NonNull final NativeAd aNativeAd) {
        mNativeAd = aNativeAd;
    }

    /** Taken from the listing key of the ad it stands beside, so it survives withNativeAd. */
    @Override
    public long getIdentifier() {
        return mAd.getInternalKey().hashCode();
    }

    @Override
    public int getType() {
        return R.id.native_ad_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.widget_native_template;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull final View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(@NonNull final ViewHolder holder, @NonNull final List<Object> payloads) {
        super.bindView(holder, payloads);
        boolean shown = false;
        if (mNativeAd != null && holder.itemView instanceof NativeAdView) {
            try {
                mNativeAd.bindNativeAd(new NativeAdViewBinder.Builder((NativeAdView) holder.itemView).build());
                shown = true;
            } catch (NativeAdException e) {
                shown = false;
            }
        }
        holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
