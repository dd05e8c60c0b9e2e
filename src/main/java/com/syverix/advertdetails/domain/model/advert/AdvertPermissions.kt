package com.syverix.advertdetails.domain.model.advert

/**
 * What a tap on each contact channel may do.
 */
data class AdvertPermissions(
    val phone: PermissionType,
    val whatsapp: PermissionType,
    val email: PermissionType,
    val cvForm: PermissionType,
    val chat: PermissionType,
    val delivery: PermissionType
) {
    companion object {
        /** With no permissions from the server, every contact is shown. */
        fun default() = AdvertPermissions(
            phone = PermissionType.SHOW_DATA,
            whatsapp = PermissionType.SHOW_DATA,
            email = PermissionType.SHOW_DATA,
            cvForm = PermissionType.SHOW_DATA,
            chat = PermissionType.SHOW_DATA,
            delivery = PermissionType.SHOW_DATA
        )
    }
}
