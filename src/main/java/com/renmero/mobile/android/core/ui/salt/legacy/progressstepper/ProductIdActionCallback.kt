package com.renmero.mobile.android.core.ui.salt.legacy.progressstepper

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * Once the animation is loaded, plays it to the new progress within its step, or to the end when complete.
 */
class ProductIdActionCallback(
    private val widget: ProgressStepperWidget,
    private val adjustedProgress: Int,
    private val step: Int,
    private val newProgress: Int,
) : LottieOnCompositionLoadedListener {

    override fun onCompositionLoaded(composition: LottieComposition?) {
        val end = if (widget.isComplete(step, newProgress)) 1f else (adjustedProgress % step).toFloat() / step
        widget.binding.lottieView.setMinAndMaxProgress(0f, end)
        widget.binding.lottieView.playAnimation()
    }
}
