/*
 * Renders a vacancy advert preview card. Each constructor runs init to inflate the layout. bind
 * fills the title, description, salary text, place line, company logo and an optional badge. It
 * delegates badge styling to setPremiumLabel and logo loading or clearing to bindImage. When both
 * flags are set, premium wins over top.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.layout_success_preview_vacancy_ad_view.view.*
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.extension.convertToVacancyListingPrice
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.ui.listing.Formats

class SuccessPreviewVacancyAdView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {

        init()
    }

    private fun init() {
        inflate(context, R.layout.layout_success_preview_vacancy_ad_view, this)
    }

    fun bind(
        advert: MyAdvert,
        city: City,
        districts: List<District>,
        isPremium: Boolean = false,
        isTop: Boolean = false
    ) {
        // Shadows the view's context with the application context for every call below, including
        // the Glide loads.
        val context = context.applicationContext

        tvTitle.text = advert.title
        // Premium cards use a 16sp title, all others 14sp.
        tvTitle.textSize = if (isPremium) 16f else 14f

        tv_description.text = advert.description
        tv_description.visible(advert.description?.isNotEmpty() == true)

        // Price and priceDescription are both handed to convertToVacancyListingPrice, which
        // produces the salary text.
        tvPrice.text = advert.price.convertToVacancyListingPrice(
            context = context,
            priceDescription = advert.priceDescription
        )

        // The place text is the user's title followed directly by the formatted city and time;
        // with a null user, textPlace is left unchanged.
        advert.user?.let {
            val fullAddress =
                it.title + Formats.formatVacancyCityTime(
                    context,
                    advert.publicationDate,
                    city,
                    districts,
                    null
                )
            textPlace.text = fullAddress

            // Default users never show a logo; other users go through bindImage, which also hides
            // the logo when its URL is empty.
            if (it.isNotDefaultUser()) {
                bindImage(
                    context = context,
                    thumbUrl = it.logo,
                    view = iv_company_logo
                )
            } else {
                iv_company_logo.visible(false)
            }
        } ?: run {
            iv_company_logo.visible(false)
        }

        // Premium is checked first, so isPremium and isTop both true gives the premium badge; with
        // neither flag the badge is removed with GONE.
        if (isPremium) {
            setPremiumLabel(
                context = context,
                background = R.drawable.in_premium_shape,
                text = R.string.vacancy_premium_label
            )
        } else {
            if (isTop) {
                setPremiumLabel(
                    context = context,
                    background = R.drawable.in_top_shape,
                    text = R.string.vacancy_top_label
                )
            } else {
                tv_premium.visibility = View.GONE
            }
        }

        // The favourite checkbox is reset to unchecked on every bind.
        cb_favorite.isChecked = false
    }

    /**
     * background and text are resource ids; the badge gets the drawable, the string and black
     * text, and is then made visible.
     */
    private fun setPremiumLabel(context: Context, background: Int, text: Int) {
        tv_premium.background = ContextCompat.getDrawable(context, background)
        tv_premium.setText(text)
        tv_premium.setTextColor(ContextCompat.getColor(context, R.color.black))
        tv_premium.visibility = View.VISIBLE
    }

    private fun bindImage(context: Context, thumbUrl: String?, view: ImageView) {
        // A null or empty URL first clears any Glide load on the view and then hides it, so a
        // reused view cannot later show an earlier logo.
        if (thumbUrl.isNullOrEmpty()) {
            Glide.with(context).clear(view)
            view.visible(false)
        } else {
            view.visible(true)

            // Fit-center scales the logo to fit inside the view without cropping.
            val options = RequestOptions.fitCenterTransform()
            Glide.with(context)
                .load(thumbUrl)
                .apply(options)
                .into(view)
        }
    }
}
