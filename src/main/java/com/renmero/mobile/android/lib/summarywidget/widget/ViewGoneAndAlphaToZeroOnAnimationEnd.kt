/*
 * Animation listener that leaves a view hidden once its animation ends. Alpha goes to 0 and
 * visibility to GONE, so the view no longer takes layout space; start and repeat events do
 * nothing.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.view.View
import android.view.animation.Animation

class ViewGoneAndAlphaToZeroOnAnimationEnd(private val view: View) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        @Suppress("RestrictedApi", "KotlinRedundantDiagnosticSuppress")
        view.apply {
            this.alpha = 0f
            this.visibility = View.GONE
        }
    }

    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
}
