/*
 * Builds a shape made of evenly spaced vertical dashes that fill the full height of the drawn
 * area. The step and offset are given in Dp and turned into pixels with the density of each
 * outline request. The step sets how many slots the width is split into, and each dash covers half
 * of its slot.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal data class DashedShape(
    val step: Dp,
    val offset: Dp,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        val stepPx = density.run { step.toPx() }
        val offsetPx = density.run { offset.toPx() }
        // The slot count is the width divided by the step, rounded, so slots stretch or shrink to
        // fill the width. For example, a width of 100px and a step of 30px give 3 slots of about
        // 33.3px, with dashes about 16.7px wide.
        val count = (size.width / stepPx).roundToInt()
        val dashWidth = size.width / count
        val dashSize = Size(width = dashWidth / 2, height = size.height)

        path.reset()
        repeat(count) { i ->
            path.addRect(Rect(offset = Offset((i * dashWidth) + offsetPx, 0f), size = dashSize))
        }
        path.close()

        return Outline.Generic(path = path)
    }
}
