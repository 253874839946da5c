/*
 * When a fade-in ends, sets the view's alpha property to 1, so it stays opaque once the animation
 * stops applying.
 */
package app.banner.model

import android.view.View
import android.view.animation.Animation

class ViewFadeInListener(private val view: View) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.alpha = 1f
    }

    override fun onAnimationStart(animation: Animation?) {}
}
