/*
 * Forwards a typed question to the view model as an AskSellerQuestionClick event, with an empty
 * string as the first argument.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

class AskSellerQuestionAction internal constructor(
    private val viewModel: AdvertDetailViewModel,
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.onEvent(AdvertDetailEvent.AskSellerQuestionClick("", message))
    }
}
