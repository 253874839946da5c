/*
 * Adapts one callback to Android's Animator.AnimatorListener: onEnd runs only when the animation
 * ends, and start, cancel and repeat events do nothing.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.progressstepper

import android.animation.Animator

class ProgressStepperWidgetPlayListener(val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = onEnd()

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
