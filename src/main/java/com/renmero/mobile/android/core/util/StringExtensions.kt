/*
 * Helpers that skip null or empty strings and keep text from line-wrapping.
 */
package com.renmero.mobile.android.core.util

public inline fun String?.forEachNonEmpty(action: (String) -> Unit) {
    this?.takeIf { it.isNotEmpty() }?.let(action)
}

public fun String.toNonBreaking(): String {
    // Swaps each space for a no-break space and each hyphen for a non-breaking hyphen.
    return this.replace(' ', '\u00a0').replace('-', '\u2011')
}
