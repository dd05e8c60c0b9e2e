/*
 * Kinds of gallery entry, plus an UNKNOWN value next to the three known kinds.
 */
package com.syverix.advertdetails.domain.model.common

enum class GalleryItemType {
    IMAGE,
    VIDEO,
    FLOOR_PLAN,
    UNKNOWN
}
