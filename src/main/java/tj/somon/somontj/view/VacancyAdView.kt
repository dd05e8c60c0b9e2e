/*
 * A FrameLayout that inflates the vacancy card layout and fills it from a LiteAd. bind sizes and
 * spaces the title, shows the price, employer name with city and time, the company logo, a premium
 * or top badge, and a new or viewed label. unbindView clears the price, place, favorite state,
 * logo request and labels before the view is reused. Card clicks go to listingUICallback, and
 * getFavoriteCheckBox exposes the favorite toggle to the caller.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.layout_vacancy_ad_view.view.*

import tj.somon.somontj.R
import tj.somon.somontj.extension.convertToVacancyListingPrice
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.ui.listing.Formats
import tj.somon.somontj.ui.listing.ListingUICallback
import tj.somon.somontj.utils.Views

class VacancyAdView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.layout_vacancy_ad_view, this)
    }

    fun bind(liteAd: LiteAd, timeZone: String?) {
        root.setSingleOnClickListener { listingUICallback?.onItemClicked(liteAd, 0) }
        // Shadows the view's context, so every later call in bind uses the application context,
        // including the Glide requests and resource lookups.
        val context = context.applicationContext

        tvTitle.text = liteAd.title
        // Premium vacancies get a 17 sp title instead of 14 sp, because setTextSize defaults to sp
        // units.
        tvTitle.setTextSize(if (liteAd.isPremium) 17f else 14f)

        // If any of viewed, new, premium or top is set, size_6dp is used, otherwise size_3x. The
        // value is written to topMargin despite the variable's name.
        val titleBottomMargin =
            if (liteAd.isViewed || liteAd.isNewAd || liteAd.isPremium || liteAd.isTop) {
                R.dimen.size_6dp
            } else {
                R.dimen.size_3x
            }

        (tvTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            resources.getDimension(titleBottomMargin).toInt()

        tv_description.text = liteAd.description
        tv_description.visible(!liteAd.description.isNullOrEmpty())

        // The converted price is treated as non-null. An empty result hides the price view instead
        // of leaving a blank line.
        val price = liteAd.price.convertToVacancyListingPrice(context, liteAd.price_description)
        tvPrice.text = price
        tvPrice.visible(price.isNotEmpty())

        // With a user, the place line is the user's title joined directly to the formatted city
        // and time, with no separator added here. Without a user, only the logo is hidden and
        // textPlace is not set, so it keeps whatever unbindView or an earlier bind left there.
        liteAd.user?.let { user ->
            val city = Formats.formatVacancyCityTime(
                context,
                liteAd.raised,
                liteAd.city,
                liteAd.districts,
                timeZone
            )

            textPlace.text = "${user.title}${city}"

            iv_company_logo.bindImage(context, user.logo)
        } ?: run {
            iv_company_logo.visible(false)
        }

        when {
            liteAd.isPremium ->
                tv_premium.setPremiumLabel(
                    context,
                    R.drawable.in_premium_shape,
                    R.string.vacancy_premium_label
                )

            liteAd.isTop ->
                tv_premium.setPremiumLabel(
                    context,
                    R.drawable.in_top_shape,
                    R.string.vacancy_top_label
                )

            else ->
                tv_premium.visibility = View.GONE
        }

        cb_favorite.isChecked = liteAd.isFavorite

        tv_viewed.visible(liteAd.isNewAd || liteAd.isViewed)
        tv_viewed.setText(if (liteAd.isNewAd) R.string.new_ad_in_search else R.string.viewed)
    }

    /**
     * Clearing the Glide target on the logo keeps an unfinished request for the previous ad from
     * landing in a reused view.
     */
    fun unbindView() {
        tvPrice.text = null
        textPlace.text = null
        cb_favorite.isChecked = false
        Views.clearGlideTarget(iv_company_logo)
        tv_viewed.visible(false)
        tv_premium.visible(false)
    }

    /**
     * Sets the background, text and black text color, then makes the badge visible, because
     * unbindView and the else branch of bind hide it.
     */
    private fun TextView.setPremiumLabel(context: Context, @DrawableRes drawable: Int, @StringRes label: Int) {
        background = ContextCompat.getDrawable(context, drawable)
        setText(label)
        setTextColor(ContextCompat.getColor(context, R.color.black))
        visibility = View.VISIBLE
    }

    /**
     * A null or empty URL cancels any pending load and hides the image. Otherwise the logo is
     * loaded with fit-center scaling and no placeholder.
     */
    private fun ImageView.bindImage(context: Context, thumbUrl: String?) {
        if (thumbUrl.isNullOrEmpty()) {
            Glide.with(context).clear(this)
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val options = RequestOptions.fitCenterTransform()
            Glide.with(context)
                .load(thumbUrl)
                .apply(options)
                .into(this)
        }
    }

    var listingUICallback: ListingUICallback? = null

    fun getFavoriteCheckBox(): CheckBox = cb_favorite
}
