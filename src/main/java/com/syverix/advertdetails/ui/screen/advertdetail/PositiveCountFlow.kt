package com.syverix.advertdetails.ui.screen.advertdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Флоу, сообщающий, больше ли нуля очередное значение исходного флоу.
 */
internal class PositiveCountFlow(
    private val upstream: Flow<Number>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new upstream collection and forwards one Boolean per value,
        // repeats included.
        upstream.collect(PositiveCountCollector(collector))
    }
}
