package com.syverix.bdui.items.domain

import com.syverix.bdui.items.domain.formatters.InputFormatter

/** One choice of a server-driven picker or dialog. */
data class Option(val id: String, val label: String)

/** What a dialog offers: its choices and how a typed value is formatted. */
data class DialogPayload(val options: List<Option> = emptyList(), val formatter: InputFormatter? = null)

/** A dialog a form field opens. */
data class DialogInfo(val title: String? = null, val payload: DialogPayload = DialogPayload())

/** A price option (free, negotiable...) and whether it is on. */
data class PriceAttribute(val key: String, val name: String, val value: Boolean)

/** The form step a field leads to. */
data class StepInfo(val step: String, val title: String? = null)
