/*
 * Shows promotion progress as a stepper where each multiple of step counts as one completion.
 * updateProgress splits the new progress into completions and a remainder, then fills the visible
 * text, the sub-description and the accessibility description. It then computes an adjusted
 * progress that it passes to levelProgress, to updatePosition and to a listener that runs when the
 * Lottie composition loads. The init block attaches color filter callbacks to three named Lottie
 * layers.
 */
package com.renmero.mobile.android.core.ui.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.databinding.ProgressStepperWidgetBinding
import com.renmero.mobile.android.core.ui.salt.legacy.progressstepper.DefaultFunction1Lambda
import com.renmero.mobile.android.core.ui.salt.legacy.progressstepper.ProductIdActionCallback
import com.renmero.mobile.android.core.ui.salt.legacy.progressstepper.ProgressStepperWidget

class PromotionProgressWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ProgressStepperWidget(context, attrs, 0) {
    /**
     * Public and mutable, so a caller can swap these strings before calling updateProgress.
     */
    var inProgressAccessibilityDescription = R.string.promotion_widget_accessibility_in_progress_deposit
    var inProgressDescription = R.string.promotion_widget_in_progress_deposit
    private val quantityStringRes = R.plurals.promotion_widget_is_completed_deposit_quantity
    private val descriptionRes = R.string.promotion_widget_is_completed_deposit
    /**
     * Inflated and attached at construction, before the init block runs, so init can use it.
     */
    override var binding: ProgressStepperWidgetBinding =
        ProgressStepperWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each callback targets one named fill layer and, through the ** wildcard, all its children;
     * each is built with this widget and its own index.
     */
    init {
        binding.lottieView.addValueCallback(
            KeyPath("Action 500 fill", "**"),
            LottieProperty.COLOR_FILTER,
            DefaultFunction1Lambda(this, 0),
        )
        binding.lottieView.addValueCallback(
            KeyPath("Secondary 900 fill", "**"),
            LottieProperty.COLOR_FILTER,
            DefaultFunction1Lambda(this, 1),
        )
        binding.lottieView.addValueCallback(
            KeyPath("Success 500 fill", "**"),
            LottieProperty.COLOR_FILTER,
            DefaultFunction1Lambda(this, 2),
        )
    }

    fun updateProgress(step: Int, currentProgress: Int, newProgress: Int) {
        // E.g. step 5 and newProgress 12 give 2 completions and a remainder of 2.
        val completions = newProgress / step
        val remainder = newProgress % step
        binding.subDescription.run {
            // Shown only past the first step and when isComplete is false.
            isVisible = newProgress > step && !isComplete(step, newProgress)
            text = context.getString(descriptionRes, completions)
        }
        // When complete, the visible text and the content description use the same plural string
        // built from completions.
        binding.currentProgressTextView.text = if (isComplete(step, newProgress)) {
            context.resources.getQuantityString(quantityStringRes, completions, completions)
        } else {
            context.getString(inProgressDescription)
        }
        binding.progressWidgetContainer.contentDescription = if (isComplete(step, newProgress)) {
            context.resources.getQuantityString(quantityStringRes, completions, completions)
        } else {
            // When not complete, the completion sentence is appended only after the first full
            // step, e.g. remainder 2 of 5 followed by 2 completions.
            val remainderDescription = if (newProgress > step) {
                ". ${context.getString(descriptionRes, completions)}"
            } else ""
            context.getString(inProgressAccessibilityDescription, remainder, step) + remainderDescription
        }


        // The result keeps currentProgress's remainder and lies within one step of newProgress,
        // below it when rising, above it when falling and equal when unchanged. E.g. step 5,
        // current 7, new 14: remainder 4 > 2, so 5*2+2 = 12; with new 12 the remainders tie and it
        // becomes 5*1+2 = 7.
        val originalCurrentStep = currentProgress % step
        // Keeps the position within the current step cycle and shifts the number of completed cycles
        val newAdjustedProgress = step * (completions +
            if (newProgress < currentProgress && remainder >= originalCurrentStep) {
                1
            } else {
                if (newProgress > currentProgress && remainder <= originalCurrentStep) -1 else 0
            }) + originalCurrentStep
        binding.progressWidgetContainer.isVisible = true

        // The adjusted value, not newProgress, goes to levelProgress and updatePosition.
        levelProgress = newAdjustedProgress

        binding.scratchImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ringed_arrow))
        updatePosition(step, newAdjustedProgress)

        // Clears listeners from earlier calls, so only the latest values reach the
        // composition-loaded callback.
        binding.lottieView.removeAllLottieOnCompositionLoadedListener()
        binding.lottieView.addLottieOnCompositionLoadedListener(
            ProductIdActionCallback(this, newAdjustedProgress, step, newProgress)
        )
    }

    /**
     * Keeps the current start and end padding and uses the same pixel value for top and bottom.
     */
    fun setVerticalPadding(@Px verticalPaddingPx: Int) {
        binding.root.setPadding(
            binding.root.paddingStart,
            verticalPaddingPx,
            binding.root.paddingEnd,
            verticalPaddingPx,
        )
    }
}
