/*
 * The outcomes that a tap on a contact channel may lead to.
 */
package com.syverix.advertdetails.domain.model.advert

enum class PermissionType {
    SHOW_DATA,
    SHOW_AUTH_DIALOGUE,
    SHOW_VERIFICATION_DIALOGUE,
    NONE
}
