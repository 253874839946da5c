/*
 * Makes an element pop in by scaling and fading it together. A single Float Animatable drives
 * alpha and both scales, and a spring moves it to 1.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * remember keeps the same Animatable across recompositions. The default start value of 0 means the
 * element begins invisible and at zero size.
 */
@Composable
fun rememberAnimatable(initialValue: Float = 0f) = remember { Animatable(initialValue) }

/**
 * The value is read inside the graphicsLayer block, so each animation frame updates the layer
 * without a recomposition.
 */
fun Modifier.animatedGraphicsLayer(animatable: Animatable<Float, AnimationVector1D>) = graphicsLayer {
    val progress = animatable.value
    alpha = progress
    scaleX = progress
    scaleY = progress
}

/**
 * Suspends until the spring reaches 1, so it must be called from a coroutine, such as a
 * LaunchedEffect.
 */
suspend fun animateToFull(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(
        targetValue = 1.0f,
        animationSpec = spring(
            stiffness = 400f,
        ),
    )
}
