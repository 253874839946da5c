/*
 * Forwards an Animator's lifecycle to a Callback, reporting one fixed collapse state when the
 * animation starts, another on cancel and another on end. It removes itself from the animator
 * after a cancel or an end.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.animation.Animator
import com.renmero.mobile.android.core.common.ui.view.Collapses.CollapseState

internal class CollapseStateAnimatorListener(
    val callback: Callback,
    @CollapseState private val cancelState: Int,
    @CollapseState private val startState: Int,
    @CollapseState private val endState: Int
) : Animator.AnimatorListener {

    interface Callback {

        fun onCancelled(@CollapseState state: Int)

        fun onStarted(animator: Animator, @CollapseState state: Int)

        fun onEnded(@CollapseState state: Int)
    }

    override fun onAnimationRepeat(ignored: Animator) {
        // No-op
    }

    override fun onAnimationCancel(animator: Animator) {
        callback.onCancelled(cancelState)
        // Detaching here means a reused animator will not report this listener's states again.
        animator.removeListener(this)
    }

    override fun onAnimationEnd(animator: Animator) {
        callback.onEnded(endState)
        animator.removeListener(this)
    }

    override fun onAnimationStart(animator: Animator) {
        // Start does not detach, because the animator still has to report a cancel or an end.
        callback.onStarted(animator, startState)
    }
}
