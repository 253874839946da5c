/*
 * Writes each animated Int into the view's layout height, then reassigns layoutParams so the view
 * applies it.
 */
package app.fop.viewmodel

import android.animation.ValueAnimator
import android.view.View

internal class HeightUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view.layoutParams.height = valueAnimator.animatedValue as Int
        view.layoutParams = view.layoutParams
    }
}
