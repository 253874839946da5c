/*
 * Loads a Lottie animation from a raw resource and, once it is parsed, draws it at full width,
 * centered and cropped to fill its bounds.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LoadingLottieAnimationView() {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_animation_loading))

    // rememberLottieComposition yields null until the raw resource has been parsed, so nothing is
    // drawn at first and recomposition draws the animation once it is ready.
    if (composition != null)
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
}
