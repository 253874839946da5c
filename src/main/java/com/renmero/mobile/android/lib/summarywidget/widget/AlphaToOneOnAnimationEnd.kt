/*
 * Listener that sets the view's alpha to fully opaque when a view Animation ends, so the view
 * keeps that state afterwards.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.view.View
import android.view.animation.Animation

internal class AlphaToOneOnAnimationEnd(
    private val view: View
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        view.alpha = 1f
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}
}
