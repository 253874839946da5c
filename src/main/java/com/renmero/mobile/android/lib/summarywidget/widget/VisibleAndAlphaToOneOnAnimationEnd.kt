/*
 * Animation listener that leaves a view shown once its animation ends. The view is made fully
 * opaque and VISIBLE, so it stays on screen after the animation; start and repeat events are
 * ignored.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.view.View
import android.view.animation.Animation

class VisibleAndAlphaToOneOnAnimationEnd(private val view: View) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        @Suppress("RestrictedApi", "KotlinRedundantDiagnosticSuppress")
        view.apply {
            this.alpha = 1f
            this.visibility = View.VISIBLE
        }
    }

    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
}
