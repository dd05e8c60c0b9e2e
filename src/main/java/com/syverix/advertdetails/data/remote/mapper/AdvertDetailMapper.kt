/*
 * Converts an advert-detail response DTO into the domain AdvertDetail. Blocks are mapped first
 * through the injected BlockMapper, and coordinates and author id are then read from the first
 * Location and Seller blocks, so both depend on those blocks surviving block mapping. Private
 * top-level extension functions convert the permissions, bottom-bar contact and action-bar DTOs.
 * Missing or unrecognised strings become fallbacks such as NONE, UNKNOWN, empty text, zero or an
 * empty list.
 */
package com.syverix.advertdetails.data.remote.mapper

import com.syverix.advertdetails.data.remote.dto.ActionBarDto
import com.syverix.advertdetails.data.remote.dto.AdvertDetailResponseDto
import com.syverix.advertdetails.data.remote.dto.BottomBarDto
import com.syverix.advertdetails.data.remote.dto.ContactChannelDto
import com.syverix.advertdetails.data.remote.dto.ContactDto
import com.syverix.advertdetails.data.remote.dto.PermissionsDto
import com.syverix.advertdetails.domain.model.advert.ActionBar
import com.syverix.advertdetails.domain.model.advert.AdvertDetail
import com.syverix.advertdetails.domain.model.advert.AdvertPermissions
import com.syverix.advertdetails.domain.model.advert.BottomBar
import com.syverix.advertdetails.domain.model.advert.PermissionType
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.Contact
import com.syverix.advertdetails.domain.model.common.ContactChannel
import com.syverix.advertdetails.domain.model.common.ContactChannelType
import com.syverix.advertdetails.domain.model.common.Coordinates

class AdvertDetailMapper(
    private val blockMapper: BlockMapper
) {

    fun mapToDomain(dto: AdvertDetailResponseDto): AdvertDetail {
        // Blocks the mapper returns null for are dropped, so the lookups below see only
        // successfully mapped blocks.
        val blocks = dto.blocks.mapNotNull { blockMapper.mapToDomain(it) }

        val coordinates = blocks
            .filterIsInstance<AdvertDetailBlock.Location>()
            .firstOrNull()
            ?.let { location ->
                Coordinates(
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            }

        // When no Seller block is present, authorId falls back to -1.
        val authorId = blocks
            .filterIsInstance<AdvertDetailBlock.Seller>()
            .firstOrNull()
            ?.authorId
            ?: -1

        return AdvertDetail(
            advertId = dto.adId.orEmpty(),
            authorId = authorId,
            categoryId = dto.rubricId?.toIntOrNull() ?: 0,
            shareUrl = dto.shareUrl.orEmpty(),
            permissions = dto.permissions.mapToDomain(),
            bottomBar = dto.bottomBar?.mapToDomain(),
            actionBar = dto.actionBar?.mapToDomain(),
            blocks = blocks,
            coordinates = coordinates
        )
    }
}

/**
 * A missing permissions object returns AdvertPermissions.default() instead of converting each
 * field.
 */
private fun PermissionsDto?.mapToDomain(): AdvertPermissions {
    if (this == null) return AdvertPermissions.default()

    return AdvertPermissions(
        phone = phone.toPermissionType(),
        whatsapp = whatsapp.toPermissionType(),
        email = email.toPermissionType(),
        cvForm = cvForm.toPermissionType(),
        chat = chat.toPermissionType(),
        delivery = delivery.toPermissionType()
    )
}

private fun String?.toPermissionType(): PermissionType {
    // Matching is exact and case-sensitive, so any other value, including null or "SHOW_DATA",
    // becomes NONE.
    return when (this) {
        "show_data" -> PermissionType.SHOW_DATA
        "show_auth_dialogue" -> PermissionType.SHOW_AUTH_DIALOGUE
        "show_verification_dialogue" -> PermissionType.SHOW_VERIFICATION_DIALOGUE
        else -> PermissionType.NONE
    }
}

private fun BottomBarDto.mapToDomain(): BottomBar {
    return BottomBar(contact = contact.mapToDomain())
}

private fun ContactDto?.mapToDomain(): Contact {
    // A null contact becomes a Contact with no label and no channels, so a BottomBar always
    // carries a contact.
    if (this == null) return Contact(contactLabel = null, channels = emptyList())

    return Contact(
        contactLabel = contactLabel,
        channels = channels.map { channel -> channel.mapToDomain() }
    )
}

private fun ContactChannelDto.mapToDomain(): ContactChannel {
    return ContactChannel(
        type = type.toContactChannelType(),
        title = title.orEmpty()
    )
}

private fun String?.toContactChannelType(): ContactChannelType {
    // The type is lowercased before matching, so "WhatsApp" maps to WHATSAPP. Both "cv_form" and
    // "cv" map to CV, and null or other values map to UNKNOWN.
    return when (this?.lowercase()) {
        "call" -> ContactChannelType.CALL
        "whatsapp" -> ContactChannelType.WHATSAPP
        "email" -> ContactChannelType.EMAIL
        "chat" -> ContactChannelType.CHAT
        "cv_form" -> ContactChannelType.CV
        "cv" -> ContactChannelType.CV
        else -> ContactChannelType.UNKNOWN
    }
}

/**
 * Title and menu are copied over unchanged.
 */
private fun ActionBarDto.mapToDomain(): ActionBar {
    return ActionBar(
        title = title,
        menu = menu
    )
}
