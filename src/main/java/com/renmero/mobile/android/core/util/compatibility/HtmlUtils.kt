/*
 * Escapes a value's HTML special characters, then wraps it in bold tags.
 */
package com.renmero.mobile.android.core.util.compatibility

import android.text.Html

object HtmlUtils {

    fun wrapInBold(value: String): String {
        val escapedValue = Html.escapeHtml(value)
        return "<b>%s</b>".format(escapedValue)
    }
}
