/*
 * Lets an item receive an error message through setError.
 */
package com.syverix.bdui.common

interface SupportErrorViewTypeItem {

    fun setError(error: String)
}
