/*
 * Shared Category instances: a sentinel whose id, parent and root are -1, and nameless
 * placeholders by id.
 */
@file:JvmName("CategoryKt")

package tj.somon.somontj.presentation.categoies

@JvmField
val EMPTY_CATEGORY = Category(id = -1, name = "All Category", parent = -1, rootParentId = -1)

fun createPlaceHolder(id: Int) = Category(id = id, name = "", rootParentId = -1)
