/*
 * Draws an animated loading shimmer. An infinite transition drives a value from 0 to 1 every 1000
 * ms, and the canvas paints a diagonal linear gradient over its whole area whose offsets slide
 * with that value.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt

val ShimmerColors = listOf(
    Color.Transparent,
    Color("#40AAAAAA".toColorInt()),
    Color.Transparent
)

@Composable
fun Shimmer(modifier: Modifier = Modifier, colors: List<Color> = ShimmerColors) {
    val infiniteTransition = rememberInfiniteTransition()
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Restart
        )
    )

    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height
        // Start and end x always lie 2.5 widths apart. The midpoint moves from -0.25w at alpha 0
        // to 1.25w at alpha 1, so the default bright middle color crosses from off the left edge
        // to off the right edge, then Restart jumps it back.
        drawRect(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(1.5f * width * (alpha - 1f), 0f),
                end = Offset((1f + 1.5f * alpha) * width, height)
            ),
            size = size
        )
    }
}
