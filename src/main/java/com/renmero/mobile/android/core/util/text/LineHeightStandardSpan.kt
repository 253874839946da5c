package com.renmero.mobile.android.core.util.text

import android.graphics.Paint
import android.text.style.LineHeightSpan
import androidx.annotation.Px

/**
 * Sets each line to [height] pixels, as LineHeightSpan.Standard does from Android Q on: the
 * descent is scaled by the same ratio and the ascent takes up the rest.
 */
class LineHeightStandardSpan(@Px private val height: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt,
    ) {
        val originHeight = fm.descent - fm.ascent
        // A font with no height is left unchanged.
        if (originHeight <= 0) {
            return
        }
        val ratio = height * 1.0f / originHeight
        fm.descent = Math.round(fm.descent * ratio)
        fm.ascent = fm.descent - height
    }
}
