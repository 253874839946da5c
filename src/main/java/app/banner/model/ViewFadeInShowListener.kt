/*
 * When a fade-in ends, makes the view opaque and VISIBLE, fixing its final state in the view's own
 * properties.
 */
package app.banner.model

import android.view.View
import android.view.animation.Animation

class ViewFadeInShowListener(private val view: View) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.alpha = 1f
        view.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animation?) {}
}
