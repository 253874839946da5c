/*
 * Builds the coupon outline as one closed path, traced clockwise from the left edge. It draws
 * rounded top corners, then a circular notch into the right edge, then rounded bottom corners,
 * then a matching notch into the left edge. All three Dp values are converted to pixels with the
 * given density. Because forceMoveTo is false, each arcTo joins the previous point to the arc's
 * start with a straight segment. Layout direction is not read, so right-to-left layouts get the
 * same shape.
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

/**
 * A data class, so two shapes with equal radii and height compare equal.
 */
internal data class CouponShape(
    val cornerRadius: Dp,
    val circleRadius: Dp,
    val topHeight: Dp,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            val width = size.width
            val height = size.height

            val cornerRadiusPx = with(density) { cornerRadius.toPx() }
            val circleRadiusPx = with(density) { circleRadius.toPx() }
            val topHeightPx = with(density) { topHeight.toPx() }
            // Each notch circle is centred a third of its radius outside the edge, so the notch
            // bites in by two thirds of the radius: with the 12dp default, the centre is 4dp
            // outside and the notch is 8dp deep.
            val circleCenterOffsetPx = circleRadiusPx / 3

            // Draw the path
            reset()
            // Corners are quarter arcs on circles inset by the corner radius, starting below the
            // top-left corner.
            moveTo(0f, cornerRadiusPx)
            arcTo(
                rect = Rect(
                    center = Offset(x = cornerRadiusPx, y = cornerRadiusPx),
                    radius = cornerRadiusPx,
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            lineTo(x = width - cornerRadiusPx, y = 0f)
            arcTo(
                rect = Rect(
                    center = Offset(x = width - cornerRadiusPx, y = cornerRadiusPx),
                    radius = cornerRadiusPx,
                ),
                startAngleDegrees = -90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            // Goes down the right edge to the top of the notch circle.
            lineTo(x = width, y = topHeightPx - circleRadiusPx)
            // The counter-clockwise sweep from -120° to -250° passes 180°, the deepest point at
            // width - 2r/3; it starts at width - r/6 and ends close to the edge near topHeight +
            // 0.94r.
            arcTo(
                rect = Rect(
                    center = Offset(x = width + circleCenterOffsetPx, y = topHeightPx),
                    radius = circleRadiusPx,
                ),
                startAngleDegrees = -120f,
                sweepAngleDegrees = -130f,
                forceMoveTo = false,
            )
            lineTo(x = width, y = height - cornerRadiusPx)
            arcTo(
                rect = Rect(
                    center = Offset(x = width - cornerRadiusPx, y = height - cornerRadiusPx),
                    radius = cornerRadiusPx,
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            lineTo(x = cornerRadiusPx, y = height)
            arcTo(
                rect = Rect(
                    center = Offset(x = cornerRadiusPx, y = height - cornerRadiusPx),
                    radius = cornerRadiusPx,
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            lineTo(x = 0f, y = topHeightPx + circleRadiusPx)
            // Mirrors the right notch: the sweep from 60° to -70° passes 0°, the deepest point at
            // x = 2r/3.
            arcTo(
                rect = Rect(
                    center = Offset(x = -circleCenterOffsetPx, y = topHeightPx),
                    radius = circleRadiusPx,
                ),
                startAngleDegrees = 60f,
                sweepAngleDegrees = -130f,
                forceMoveTo = false,
            )
            lineTo(x = 0f, y = topHeightPx)
            close()
        }
        return Outline.Generic(path)
    }
}
