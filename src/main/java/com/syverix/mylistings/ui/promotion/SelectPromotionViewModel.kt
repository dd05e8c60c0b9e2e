/*
 * Builds the promotion selection screen's state by sending LoadData to itself from init, so the
 * data is loaded as soon as the view model is created.
 */
package com.syverix.mylistings.ui.promotion

import com.syverix.mylistings.data.MockPackagesGenerator
import com.aldenex.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectPromotionViewModel @Inject constructor() : BaseViewModel<SelectPromotionEvent, SelectPromotionState>() {
    init {
        processUIEvent(SelectPromotionEvent.LoadData)
    }

    override fun getDefaultScreenState() = SelectPromotionState()

    override fun processUIEvent(event: SelectPromotionEvent) {
        when (event) {
            is SelectPromotionEvent.LoadData -> loadData()
        }
    }

    /**
     * Fills packages and wallet promotions from the mock generator in a single synchronous emit.
     * isLoading is never changed here.
     */
    private fun loadData() {
        sendStateToUi(
            provideState().value.copy(
                packages = MockPackagesGenerator.generatePackages(),
                walletPromotions = MockPackagesGenerator.generateWalletPromotions(),
            ),
        )
    }
}
