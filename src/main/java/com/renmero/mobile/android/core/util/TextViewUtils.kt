/*
 * TextView helpers that switch between shared sans-serif typefaces and apply a text appearance
 * together with its line height. Each typeface is created lazily on first use, then reused by
 * every call.
 */
package com.renmero.mobile.android.core.util

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

public val normalTypeface: Lazy<Typeface> = lazy { Typeface.create("sans-serif", Typeface.NORMAL) }

public val boldTypeface: Lazy<Typeface> = lazy { Typeface.create("sans-serif", Typeface.BOLD) }

public fun TextView.setTypefaceStyle(isBold: Boolean) {
    val typeface = if (isBold) boldTypeface.value else normalTypeface.value
    // Passing style NORMAL applies the chosen typeface as it is, since its weight is already
    // normal or bold.
    setTypeface(typeface, Typeface.NORMAL)
}

public fun TextView.setTextAppearanceWithLineHeight(@StyleRes resId: Int) {
    setTextAppearance(context.applicationContext, resId)
    // The line height is changed only when getThemeDimensionOrNull returns a value for resId.
    // Otherwise the line spacing set by the appearance stays as it is.
    context.getThemeDimensionOrNull(resId)?.let { lineHeight ->
        if (this is AppCompatTextView) {
            // An AppCompatTextView sets this through its own method, and any other TextView goes
            // through TextViewCompat.
            setLineHeight(lineHeight)
        } else {
            TextViewCompat.setLineHeight(this, lineHeight)
        }
    }
}
