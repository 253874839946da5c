/*
 * Relays animator events to a Callback with fixed state codes: startState on start, endState on
 * end and cancelState on cancel. Repeats are ignored. After an end or a cancel the listener
 * removes itself from the animator, so a reused animator does not report through it again.
 */
package app.fop.viewmodel

import android.animation.Animator

internal class StateAnimatorListener(
    private val callback: Callback,
    private val cancelState: Int,
    private val startState: Int,
    private val endState: Int
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        callback.onEnded(animation, endState)
        animation?.removeListener(this)
    }

    override fun onAnimationCancel(animation: Animator?) {
        callback.onCancelled(animation, cancelState)
        animation?.removeListener(this)
    }

    override fun onAnimationStart(animation: Animator?) {
        callback.onStarted(animation, startState)
    }

    interface Callback {
        fun onStarted(animation: Animator?, state: Int)

        fun onEnded(animation: Animator?, state: Int)

        fun onCancelled(animation: Animator?, state: Int)
    }
}
