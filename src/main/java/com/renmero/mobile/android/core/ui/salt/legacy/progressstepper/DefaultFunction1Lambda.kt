/*
 * Recolours one fill layer of a Lottie animation. On each getValue call it picks a colour resource
 * by the layer index and resolves it against the widget's context.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.progressstepper

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.renmero.mobile.android.core.ui.R

/**
 * The colour filter of one fill layer of the stepper's animation: 0 action, 1 secondary, 2 success.
 */
class DefaultFunction1Lambda(private val widget: ProgressStepperWidget, private val index: Int) :
    SimpleLottieValueCallback<ColorFilter> {

    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>?): ColorFilter {
        // Any index other than 0 or 1, negative ones included, falls to the success colour.
        val color = when (index) {
            0 -> R.color.action_500
            1 -> R.color.secondary_900
            else -> R.color.success_500
        }
        // SRC_ATOP paints the colour only where the layer already has pixels, so the layer keeps
        // its shape and alpha.
        return PorterDuffColorFilter(ContextCompat.getColor(widget.context, color), PorterDuff.Mode.SRC_ATOP)
    }
}
