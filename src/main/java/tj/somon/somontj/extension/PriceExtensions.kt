package tj.somon.somontj.extension

import android.content.Context

import java.math.BigDecimal

import tj.somon.somontj.model.helpers.AdItemHelper

/** A price above zero with its description after it; otherwise the description alone. */
fun BigDecimal.convertToListingPrice(context: Context, priceDescription: String?): String? =
    AdItemHelper.formatPrice(context, this, priceDescription)

/** As convertToListingPrice, with an empty string where there is nothing to show. */
fun BigDecimal?.convertToVacancyListingPrice(context: Context, priceDescription: String?): String =
    AdItemHelper.formatPrice(context, this, priceDescription).orEmpty()
