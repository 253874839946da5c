package com.renmero.mobile.android.core.common.accessibility

/**
 * Add additional non breaking spaces after digits.
 */
fun CharSequence?.withDigitSpacing(): String {
    if (this == null) return ""
    return buildString {
        for (c in this@withDigitSpacing) {
            append(c)
            if (c.isDigit()) {
                append('\u00A0')
            }
        }
    }
}
