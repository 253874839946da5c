/*
 * Sets a drawable in a TextView's start compound slot, wrapped in a ScaleDrawable whose level
 * comes from a target height in a dimension resource.
 */
package com.renmero.mobile.android.core.ui.utils

import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

fun TextView.applyScaledDrawable(@DrawableRes drawableId: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableId)
    // If the resource yields no drawable, right is null, and the call below sets all four compound
    // slots to null.
    val right = drawable?.run {
        val expectedHeight = resources.getDimensionPixelSize(R.dimen.standardSmallHeightElement)
        // Example: a 32px target over a 64px minimum height gives a ratio of 0.5, which sets the
        // level to 5000.
        val ratio = expectedHeight.toFloat() / minimumHeight
        ScaleDrawable(this, Gravity.NO_GRAVITY, 1f, 1f).also {
            it.level = (ratio * 10000).roundToInt()
        }
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(right, null, null, null)
}
