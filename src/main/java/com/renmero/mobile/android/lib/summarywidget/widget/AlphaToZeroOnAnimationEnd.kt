/*
 * Listener that sets the view's alpha to zero when a view Animation ends, leaving the view
 * invisible once the animation stops.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.view.View
import android.view.animation.Animation

internal class AlphaToZeroOnAnimationEnd(
    private val view: View
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        view.alpha = 0f
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}
}
