package com.renmero.mobile.android.core.ui.salt.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.renmero.mobile.android.core.ui.SaltTheme

/**
 * Composable that applies a shimmer effect to its content.
 *
 * @param modifier The modifier to be applied to the Box.
 * @param color The base color of the shimmer effect. Defaults to the theme's saltColor02.
 * @param durationMillis The duration of one shimmer cycle in milliseconds. Default is 1000ms.
 * @param delayMillis The delay before each shimmer cycle starts. Default is 1000ms.
 * @param shimmerWidth The width of the shimmer effect. Default is 500.
 * @param content The content to be rendered with the shimmer effect.
 */
@Composable
public fun SaltShimmer(
    modifier: Modifier = Modifier,
    color: Color = SaltTheme.colors.saltColor02,
    durationMillis: Int = 1000,
    delayMillis: Int = 1000,
    shimmerWidth: Int = 500,
    content: @Composable () -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition(label = "saltShimmerTransition")
    // Travels from -shimmerWidth / 2 to durationMillis + shimmerWidth, so a longer duration also
    // lengthens the path. With the defaults it goes from -250 to 1500 in 1000ms, after a 1000ms
    // delay that recurs every cycle while it holds at -250.
    val offsetX by infiniteTransition.animateFloat(
        initialValue = (-shimmerWidth / 2).toFloat(),
        targetValue = (durationMillis + shimmerWidth).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "saltShimmerAnimation"
    )

    // Diagonal band shimmerWidth wide, ending at offsetX; the transparent end colours extend
    // beyond it, so only the band shows.
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(
            color.copy(alpha = 0f),
            color.copy(alpha = 0.5f),
            color.copy(alpha = 1f),
            color.copy(alpha = 0.5f),
            color.copy(alpha = 0f)
        ),
        start = Offset(offsetX - shimmerWidth, 0f),
        end = Offset(offsetX, 270f)
    )

    Box(
        modifier = modifier
            .background(color)
    ) {
        content()

        // Drawn after content so it lies on top; matchParentSize keeps it from changing the Box's
        // size.
        Box(
            modifier = Modifier.matchParentSize()
                .background(shimmerBrush)
        )
    }
}
