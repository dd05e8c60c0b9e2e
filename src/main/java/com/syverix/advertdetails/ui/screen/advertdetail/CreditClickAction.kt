/*
 * Acts as a (String, Boolean) callback that packs the credit link and the isKredo flag into a
 * CreditClick event for the view model.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

class CreditClickAction internal constructor(
    private val viewModel: AdvertDetailViewModel,
) : (String, Boolean) -> Unit {
    override fun invoke(creditLink: String, isKredo: Boolean) {
        viewModel.onEvent(
            AdvertDetailEvent.CreditClick(
                creditLink,
                isKredo,
            )
        )
    }
}
