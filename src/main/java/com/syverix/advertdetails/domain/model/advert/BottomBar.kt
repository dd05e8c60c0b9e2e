/*
 * Wraps the contact that the bottom sheet reads from the bottom bar.
 */
package com.syverix.advertdetails.domain.model.advert

import com.syverix.advertdetails.domain.model.common.Contact

data class BottomBar(
    val contact: Contact
)
