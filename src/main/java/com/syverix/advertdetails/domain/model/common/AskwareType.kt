/*
 * The kinds of Askware block; AskwareAnalytics.type holds one of them.
 */
package com.syverix.advertdetails.domain.model.common

enum class AskwareType {
    ASK_WARE_ANALYTICS,
    ASK_WIRE_TOP
}
