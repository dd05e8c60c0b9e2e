package com.syverix.storybook.common

import androidx.compose.ui.text.input.KeyboardType

/** The keyboard a server-driven field asks for by name ("text", "number", "decimal", "phone", "email"). */
enum class InputType(val type: String) {
    TEXT("text"),
    NUMBER("number"),
    DECIMAL("decimal"),
    PHONE("phone"),
    EMAIL("email");

    fun toKeyboardType(): KeyboardType = when (this) {
        TEXT -> KeyboardType.Text
        NUMBER -> KeyboardType.Number
        DECIMAL -> KeyboardType.Decimal
        PHONE -> KeyboardType.Phone
        EMAIL -> KeyboardType.Email
    }

    companion object {
        /** An unknown or missing name gives [TEXT]. */
        fun getType(type: String?): InputType = entries.find { it.type == type } ?: TEXT
    }
}
