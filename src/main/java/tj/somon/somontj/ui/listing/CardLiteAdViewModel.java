/*
 * Describes one ad card in a FastAdapter list and copies an ad's fields into a LiteAdViewHolder
 * when the adapter binds a row. It holds a LiteAd, an optional category, a shared Glide request
 * builder and a preload size provider, which callers set through the with methods before the item
 * is bound. bindView works out the price text, image source, premium or top border, badges and
 * title colour from the ad. unbindView resets some of those views so that a recycled holder starts
 * blank.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.ViewPreloadSizeProvider;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.math.BigDecimal;
import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.util.CustomFormats;
import tj.somon.somontj.utils.Views;

public class CardLiteAdViewModel
        extends AbstractItem<CardLiteAdViewModel, CardLiteAdViewModel.LiteAdViewHolder>
        implements AdViewModel {

    /**
     * May be null; only a non-null job category switches the card to the author's logo.
     */
    private final Category mAdCategory;
    /**
     * Shared Glide request template; bindImage clones it for each load so load and centerCrop do
     * not change the shared instance.
     */
    private RequestBuilder<Drawable> mRequestBuilder;
    private LiteAd mLiteAd;
    /**
     * Receives the thumbnail view on every bind so that Glide preloading can learn the image size.
     * It must be set before bindView.
     */
    private ViewPreloadSizeProvider<String> mPreloadSizeProvider;
    private String mTimeZone;

    public CardLiteAdViewModel(final Category aAdCategory) {
        mAdCategory = aAdCategory;
    }

    @Override
    public CardLiteAdViewModel withTimeZone(final String aTimeZone) {
        mTimeZone = aTimeZone;
        return this;
    }

    @Override
    public CardLiteAdViewModel withLiteAd(LiteAd aLiteAd) {
        mLiteAd = aLiteAd;
        return this;
    }

    @Override
    public LiteAd getLiteAd() {
        return mLiteAd;
    }

    @Override
    public long getIdentifier() {
        // The identifier is the hash of the ad's internal key widened to long, so items with equal
        // keys get the same identifier. It needs withLiteAd to have been called.
        return mLiteAd.getInternalKey().hashCode();
    }

    @Override
    public void bindView(final LiteAdViewHolder holder, final List<Object> payloads) {
        super.bindView(holder, payloads);

        final Context context = holder.itemView.getContext();
        holder.tvTitle.setText(mLiteAd.getTitle());
        final BigDecimal price = mLiteAd.getPrice();
        // Only a positive price is shown. A null, zero or negative price leaves the text empty, so
        // a price of 0 shows nothing instead of a formatted zero.
        if (price != null && price.compareTo(BigDecimal.ZERO) > 0) {
            holder.tvPrice.setText(CustomFormats.formatPriceWithConversion(context, price.doubleValue()));
        } else {
            holder.tvPrice.setText("");
        }
        mLiteAd.getId();

        final String thumbUrl = mLiteAd.getThumbUrl();

        mPreloadSizeProvider.setView(holder.ivThumbnail);

        // job ads show the author's logo instead of a thumbnail
        if (mAdCategory != null && mAdCategory.isJobRubric()) {
            if (mLiteAd.getUser() != null) {
                bindImage(holder, context, mLiteAd.getUser().getLogo());
            } else {
                bindImage(holder, context, null);
            }
        } else {
            bindImage(holder, context, thumbUrl);
        }

        final View pnlTopBorder = holder.pnlTopBorder;
        // Premium wins over top: an ad flagged as both gets the premium background.
        if (mLiteAd.isPremium()) {
            pnlTopBorder.setVisibility(View.VISIBLE);
            pnlTopBorder.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_premium));
        } else if (mLiteAd.isTop()) {
            pnlTopBorder.setVisibility(View.VISIBLE);
            pnlTopBorder.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_top));
        } else {
            pnlTopBorder.setVisibility(View.GONE);
        }

        holder.cbFavorite.setChecked(mLiteAd.isFavorite());
        holder.ivVerified.setVisibility(mLiteAd.isUserVerified() ? View.VISIBLE : View.GONE);

        // True only when the ad has no IMEI check, no floor plan and no non-empty virtual tour
        // link. In that case the new or viewed label is used; otherwise the feature badges are
        // used.
        boolean isFreeLayerEnabled =
                !mLiteAd.isImeiChecked()
                        && (!mLiteAd.isFloorPlanEnabled()
                        && (mLiteAd.getVirtualTourLink() == null || mLiteAd.getVirtualTourLink().isEmpty()));
        // All three badges are hidden first, so only the branches below can make one visible on a
        // reused holder.
        holder.tvPhoneVerified.setVisibility(View.GONE);
        holder.textFloorPlan.setVisibility(View.GONE);
        holder.textVirtualPlan.setVisibility(View.GONE);
        if (isFreeLayerEnabled) {
            if (mLiteAd.isNewAd()) {
                holder.tvViewed.setVisibility(View.VISIBLE);
                holder.tvViewed.setText(R.string.new_ad_in_search);
            } else if (mLiteAd.isViewed()) {
                holder.tvViewed.setVisibility(View.VISIBLE);
                holder.tvViewed.setText(R.string.viewed);
            }
        } else {
                holder.tvViewed.setVisibility(View.GONE);
                if (mLiteAd.isImeiChecked()) {
                    holder.tvPhoneVerified.setVisibility(View.VISIBLE);
                }
                if (mLiteAd.isFloorPlanEnabled()) {
                    holder.textFloorPlan.setVisibility(View.VISIBLE);
                }
                if (mLiteAd.getVirtualTourLink() != null && !mLiteAd.getVirtualTourLink().isEmpty()) {
                    holder.textVirtualPlan.setVisibility(View.VISIBLE);
                }
        }

        // This chain runs after the block above, so it has the final say over tvViewed and
        // tvPhoneVerified. For example, for an unchecked new ad with a floor plan, the block above
        // hides tvViewed and this chain shows it again with the new-ad text next to the floor plan
        // badge. An ad that is not checked, not new and not viewed ends with both views hidden.
        if (mLiteAd.isImeiChecked()) {
            holder.tvViewed.setVisibility(View.GONE);
            holder.tvPhoneVerified.setVisibility(View.VISIBLE);
        } else if (mLiteAd.isNewAd()) {
            holder.tvViewed.setVisibility(View.VISIBLE);
            holder.tvViewed.setText(R.string.new_ad_in_search);
        } else if (mLiteAd.isViewed()) {
            holder.tvViewed.setVisibility(View.VISIBLE);
            holder.tvViewed.setText(R.string.viewed);
        } else {
            holder.tvViewed.setVisibility(View.GONE);
            holder.tvPhoneVerified.setVisibility(View.GONE);
        }

        // Viewed ads get their own title colour and every other ad gets the normal list colour,
        // which also replaces a colour left on a recycled holder.
        if (mLiteAd.isViewed()) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.viewed_title_color));
        } else {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.ad_list_item_title_text_color));
        }
    }

    @Override
    public void unbindView(final LiteAdViewHolder holder) {
        super.unbindView(holder);
        // Resets the border, price, favourite box and viewed label, and passes the thumbnail to
        // Views.clearGlideTarget, before the holder is reused.
        holder.pnlTopBorder.setVisibility(View.GONE);
        holder.tvPrice.setText("");
        holder.cbFavorite.setChecked(false);
        holder.tvViewed.setVisibility(View.GONE);
        Views.clearGlideTarget(holder.ivThumbnail);
    }

    @Override
    public LiteAdViewHolder getViewHolder(final View v) {
        return new LiteAdViewHolder(v);
    }

    public void bindImage(final LiteAdViewHolder holder, final Context aContext, final String aThumbUrl) {

        // An empty or null URL clears any request on the view and loads the local placeholder.
        // Otherwise a clone of mRequestBuilder loads the URL, so withRequestBuilder must have been
        // called before a URL is bound.
        if (TextUtils.isEmpty(aThumbUrl)) {
            Glide.with(aContext).clear(holder.ivThumbnail);
            Glide.with(aContext).load(R.drawable.card_photo_placeholder)
                    .centerCrop()
                    .into(holder.ivThumbnail);

        } else {

            mRequestBuilder.clone()
                    .load(aThumbUrl)
                    .centerCrop()
                    .into(holder.ivThumbnail);
        }
    }

    public void withRequestBuilder(final RequestBuilder<Drawable> aRequestBuilder) {
        mRequestBuilder = aRequestBuilder;
    }

    public void withSizeProvider(final ViewPreloadSizeProvider<String> aPreloadSizeProvider) {
        mPreloadSizeProvider = aPreloadSizeProvider;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.card_ad_item;
    }

    @Override
    public int getType() {
        // An id resource serves as the FastAdapter view type, keeping this row kind apart from the
        // other item classes.
        return R.id.card_ad_item_id;
    }

    /**
     * ButterKnife.bind fills these fields from the item layout. Some ids come from
     * com.syverix.pin.R, so that layout must contain them.
     */
    public class LiteAdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlItem)
        ViewGroup rlItem;

        @BindView(R.id.chkFavorite)
        public CheckBox cbFavorite;

        @BindView(R.id.ivThumbnail)
        ImageView ivThumbnail;

        @BindView(R.id.pnlTopBorder)
        View pnlTopBorder;

        @BindView(com.syverix.pin.R.id.tvTitle)
        TextView tvTitle;

        @BindView(com.syverix.pin.R.id.tvPrice)
        TextView tvPrice;

        @BindView(com.syverix.pin.R.id.tvViewed)
        TextView tvViewed;

        @BindView(com.syverix.pin.R.id.textPhoneVerified)
        TextView tvPhoneVerified;

        @BindView(R.id.ivVerified)
        ImageView ivVerified;

        @BindView(com.syverix.pin.R.id.textVirtualPlan)
        TextView textVirtualPlan;

        @BindView(com.syverix.pin.R.id.textFloorPlan)
        TextView textFloorPlan;

        LiteAdViewHolder(final View aItemView) {
            super(aItemView);
            // After this call the annotated fields hold their views, so they can be used as soon
            // as the constructor returns.
            ButterKnife.bind(this, aItemView);
        }
    }
}
