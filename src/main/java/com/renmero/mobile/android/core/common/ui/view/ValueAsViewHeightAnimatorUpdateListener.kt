/*
 * Sets a view's height to each Int value of a ValueAnimator, then reassigns layoutParams so the
 * view requests a new layout.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.animation.ValueAnimator
import android.view.View

internal class ValueAsViewHeightAnimatorUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view.layoutParams.height = valueAnimator.animatedValue as Int
        view.layoutParams = view.layoutParams
    }
}
