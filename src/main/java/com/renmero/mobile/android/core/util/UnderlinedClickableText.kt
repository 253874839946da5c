package com.renmero.mobile.android.core.util

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Appends text that is underlined and runs onClick when tapped; the text view needs a link
 * movement method for the tap to arrive.
 */
fun SpannableStringBuilder.appendUnderlinedClickableText(text: CharSequence, onClick: () -> Unit): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(UnderlinedClickableSpan(onClick), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
