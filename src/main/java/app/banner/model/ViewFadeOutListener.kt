/*
 * When a fade-out ends, sets the view's alpha to 0, so it stays invisible but still occupies
 * layout.
 */
package app.banner.model

import android.view.View
import android.view.animation.Animation

class ViewFadeOutListener(private val view: View) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.alpha = 0f
    }

    override fun onAnimationStart(animation: Animation?) {}
}
