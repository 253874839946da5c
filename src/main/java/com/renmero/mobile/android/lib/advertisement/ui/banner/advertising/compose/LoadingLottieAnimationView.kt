/*
 * Plays a shimmer Lottie animation from a raw resource while a banner loads.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renmero.mobile.android.lib.advertisement.R

@Composable
internal fun LoadingLottieAnimation(modifier: Modifier) {
    // The composition loads asynchronously, and value stays null until it is ready.
    val animationRes = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.bestbefore_lottie_shimmer_light),
    ).value

    // Nothing is drawn until the composition is loaded. After that, it is centered and cropped to
    // fill the modifier's bounds.
    animationRes?.let {
        LottieAnimation(
            composition = it,
            modifier = modifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    }
}
