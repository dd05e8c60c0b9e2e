/*
 * Holds what the promotion selection screen shows: the available packages, the wallet promotions
 * and a loading flag. The single-action flag is passed on to BaseState.
 */
package com.syverix.mylistings.ui.promotion

import com.syverix.mylistings.domain.VasPackage
import com.syverix.mylistings.domain.WalletPromotion
import com.aldenex.base.BaseState

data class SelectPromotionState(
    val packages: List<VasPackage> = emptyList(),
    val walletPromotions: List<WalletPromotion> = emptyList(),
    val isLoading: Boolean = false,
    override val isSingleActionState: Boolean = false,
) : BaseState(isSingleActionState)
