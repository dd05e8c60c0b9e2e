/*
 * The layouts a recommendation may ask for: job or plain variants of grid and list, plus UNKNOWN.
 */
package com.syverix.advertdetails.domain.model.recommendation

enum class RecommendationViewType {
    JOB_GRID,
    JOB_LIST,
    GRID,
    LIST,
    UNKNOWN
}
