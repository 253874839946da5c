/*
 * Sealed text pieces: plain text, or a link whose url may be null.
 */
package com.renmero.mobile.android.core.ui

sealed class TextSpan {

    data class Simple(val text: String) : TextSpan()

    data class Link(val text: String, val url: String?) : TextSpan()
}
