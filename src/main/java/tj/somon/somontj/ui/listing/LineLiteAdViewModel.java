/*
 * Shows one ad as a row in a FastAdapter list. The holder gets its views through ButterKnife.
 * bindView fills them from the ad, the time zone and an image request builder. unbindView undoes
 * the row-specific state so a recycled holder starts clean. The ad, time zone and builder are
 * supplied through the constructor or the chained with-methods, and the ad must be set before the
 * adapter asks for the identifier or binds the row.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.math.BigDecimal;
import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.util.CustomFormats;
import tj.somon.somontj.utils.Views;

public class LineLiteAdViewModel extends AbstractItem<LineLiteAdViewModel, LineLiteAdViewModel.LiteAdViewHolder>
    implements AdViewModel {

    /**
     * Null after the no-argument constructor, so getIdentifier and bindView throw until withLiteAd
     * supplies an ad.
     */
    protected LiteAd mLiteAd;
    private String mTimeZone;
    /**
     * Needed only when the ad has a thumbnail URL; bindImages clones it per load, so the shared
     * builder itself is never changed by a row.
     */
    private RequestBuilder<Drawable> mRequestBuilder;

    public class LiteAdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chkFavorite) public CheckBox cbFavorite;
        @BindView(R.id.rlItem) ViewGroup rlItem;
        @BindView(R.id.tvAdTitle) TextView adItemTitle;
        @BindView(com.syverix.pin.R.id.tvPrice) TextView tvPrice;
        @BindView(R.id.tvCityAndDate) TextView tvCityAndDate;
        /**
         * Nullable because some layouts used with this holder lack these views, matching the
         * optional lookups in the binding class.
         */
        @Nullable
        @BindView(com.syverix.pin.R.id.rvImages) RecyclerView rvImages;
        @Nullable
        @BindView(R.id.ivThumbnail) ImageView ivThumbnail;
        @BindView(R.id.tvPhotoCount) TextView tvPhotoCount;
        @BindView(R.id.ivPhotoCount) ImageView ivPhotoCount;
        @BindView(R.id.ivVerified) ImageView ivVerified;
        @BindView(com.syverix.pin.R.id.tvViewed) TextView tvViewed;

        LiteAdViewHolder(final View aItemView) {
            super(aItemView);
            ButterKnife.bind(this, aItemView);
        }
    }

    public LineLiteAdViewModel() {
    }

    public LineLiteAdViewModel(final LiteAd aLiteAd) {
        mLiteAd = aLiteAd;
    }

    @Override
    public long getIdentifier() {
        // The int hash of the internal key is widened to long, so two different keys with equal
        // hashes give the same identifier.
        return mLiteAd.getInternalKey().hashCode();
    }

    @Override
    public void bindView(final LiteAdViewHolder holder, final List<Object> payloads) {
        super.bindView(holder, payloads);
        Context context = holder.itemView.getContext();

        // Paired with unbindView, which sets 17; a rebound row always gets 11 here regardless of
        // what the recycled view last showed.
        holder.tvCityAndDate.setTextSize(11);

        // set the text for the title
        holder.adItemTitle.setText(mLiteAd.getTitle());

        BigDecimal price = mLiteAd.getPrice();
        // Only a strictly positive price is shown: null, 0 or a negative amount leaves the price
        // text empty, e.g. 0 gives "".
        if (price != null && price.compareTo(BigDecimal.ZERO) > 0) {
            holder.tvPrice.setText(CustomFormats.formatPriceWithConversion(context, price.doubleValue()));
        } else {
            holder.tvPrice.setText("");
        }

        // Loads the thumbnail before the remaining fields; subclasses may replace this step since
        // bindImages is protected.
        bindImages(holder, context);

        int imagesCount = mLiteAd.getImagesCount();
        // The badge appears only from two images up; with exactly one image, e.g. a count of 1,
        // both badge views are hidden.
        if (imagesCount > 1) {
            holder.tvPhotoCount.setText(String.valueOf(imagesCount));
            holder.tvPhotoCount.setVisibility(View.VISIBLE);
            holder.ivPhotoCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvPhotoCount.setVisibility(View.GONE);
            holder.ivPhotoCount.setVisibility(View.GONE);
        }
        holder.cbFavorite.setChecked(mLiteAd.isFavorite());

        String cityTime = Formats.formatCityTime(context, mLiteAd, mTimeZone);
        holder.tvCityAndDate.setText(cityTime);

        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // between verified and unverified sellers.
        holder.ivVerified.setVisibility(mLiteAd.isUserVerified() ? View.VISIBLE : View.INVISIBLE);

        // The new-ad label wins when an ad is both new and viewed, while the title colour below
        // still follows only the viewed flag.
        if (mLiteAd.isNewAd()) {
            holder.tvViewed.setVisibility(View.VISIBLE);
            holder.tvViewed.setText(R.string.new_ad_in_search);
        } else if (mLiteAd.isViewed()) {
            holder.tvViewed.setVisibility(View.VISIBLE);
            holder.tvViewed.setText(R.string.viewed);
        } else {
            holder.tvViewed.setVisibility(View.INVISIBLE);
        }

        if (mLiteAd.isViewed()) {
            holder.adItemTitle.setTextColor(ContextCompat.getColor(context, R.color.viewed_title_color));
        } else {
            holder.adItemTitle.setTextColor(ContextCompat.getColor(context, R.color.ad_list_item_title_text_color));
        }
    }

    @Override
    public void unbindView(final LiteAdViewHolder holder) {
        super.unbindView(holder);
        // Resets what this bind changed so a recycled holder shows no stale price, favourite
        // state, label or date text.
        holder.tvPrice.setText("");
        holder.cbFavorite.setChecked(false);
        holder.tvViewed.setVisibility(View.GONE);
        holder.tvCityAndDate.setText("");
        holder.tvCityAndDate.setTextSize(17);
        // The thumbnail is optional in the layout, so the Glide target is cleared only when it
        // exists.
        if (holder.ivThumbnail != null) {
            Views.clearGlideTarget(holder.ivThumbnail);
        }
    }

    @Override
    public LiteAdViewHolder getViewHolder(final View view) {
        return new LiteAdViewHolder(view);
    }

    @Override
    public LineLiteAdViewModel withTimeZone(String aTimeZone) {
        mTimeZone = aTimeZone;
        return this;
    }

    @Override
    public LineLiteAdViewModel withLiteAd(final LiteAd aLiteAd) {
        mLiteAd = aLiteAd;
        return this;
    }

    @Override
    public LiteAd getLiteAd() {
        return mLiteAd;
    }

    public LineLiteAdViewModel withRequestBuilder(final RequestBuilder<Drawable> aRequestBuilder){
        mRequestBuilder = aRequestBuilder;
        return this;
    }

    /**
     * An empty or null thumbnail URL shows the placeholder after clearing any pending load on the
     * view; otherwise the shared builder is cloned and loaded, which throws if withRequestBuilder
     * was never called.
     */
    protected void bindImages(LiteAdViewHolder holder, Context aContext){
        ImageView ivThumbnail = holder.ivThumbnail;
        if (ivThumbnail != null) {
            if (TextUtils.isEmpty(mLiteAd.getThumbUrl())) {
                Glide.with(aContext).clear(ivThumbnail);
                Glide.with(aContext)
                    .load(R.drawable.photo_placeholder)
                    .centerCrop()
                    .into(ivThumbnail);
            } else {
                    mRequestBuilder.clone()
                    .load(mLiteAd.getThumbUrl())
                    .centerCrop()
                    .into(ivThumbnail);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ad_item;
    }

    @Override
    public int getType() {
        // Distinguishes this row kind from other item types so the adapter recycles only matching
        // views.
        return R.id.list_ad_item_id;
    }
}
