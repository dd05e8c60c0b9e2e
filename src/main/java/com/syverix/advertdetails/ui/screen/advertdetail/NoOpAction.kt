/*
 * A shared, stateless callback that does nothing, for places that need a () -> Unit.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
