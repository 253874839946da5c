/*
 * When a fade-out ends, makes the view fully transparent and GONE, so it is hidden and takes no
 * layout space.
 */
package app.banner.model

import android.view.View
import android.view.animation.Animation

class ViewFadeOutHideListener(private val view: View) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.alpha = 0f
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation?) {}
}
