/*
 * Sends true downstream when a value, truncated by toInt, is above zero; 0.9 truncates to 0 and
 * sends false.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import kotlinx.coroutines.flow.FlowCollector

internal class PositiveCountCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        downstream.emit(value.toInt() > 0)
    }
}
