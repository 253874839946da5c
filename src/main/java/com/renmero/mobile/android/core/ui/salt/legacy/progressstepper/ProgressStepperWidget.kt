package com.renmero.mobile.android.core.ui.salt.legacy.progressstepper

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.renmero.mobile.android.core.ui.databinding.ProgressStepperWidgetBinding

/**
 * A stepper that shows how far a promotion is filled: currentPosition is the progress drawn, levelProgress the
 * progress the animation plays to.
 */
abstract class ProgressStepperWidget(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    abstract var binding: ProgressStepperWidgetBinding

    var currentPosition: Int = 0
    var levelProgress: Int = 0

    /** Complete when the progress fills a whole number of steps, at least one. */
    fun isComplete(step: Int, progress: Int): Boolean = progress >= step && progress % step == 0

    fun updatePosition(step: Int, position: Int) {
        currentPosition = position
        binding.lottieView.progress = if (step == 0) 0f else (position % step).toFloat() / step
    }
}
