/*
 * Tracks a ViewGroup's collapse state and animates its height between a collapsed height and the
 * full measured content height. State changes arrive through the Callback methods from
 * CollapseStateAnimatorListener, and only one animator is kept as running. getState checks the
 * stored state against the current height and returns STATE_UNKNOWN when that height lies outside
 * the two bounds.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.core.view.children
import com.renmero.mobile.android.core.common.ui.view.CollapsibleConstraintLayout.Companion.STATE_COLLAPSED
import com.renmero.mobile.android.core.common.ui.view.CollapsibleConstraintLayout.Companion.STATE_COLLAPSING
import com.renmero.mobile.android.core.common.ui.view.CollapsibleConstraintLayout.Companion.STATE_EXPANDED
import com.renmero.mobile.android.core.common.ui.view.CollapsibleConstraintLayout.Companion.STATE_EXPANDING
import com.renmero.mobile.android.core.common.ui.view.CollapsibleConstraintLayout.Companion.STATE_UNKNOWN

/**
 * This class is helping to manage the collapse state of the [CollapsibleConstraintLayout].
 */
internal class Collapses(val viewGroup: ViewGroup) : CollapseStateAnimatorListener.Callback {

    /**
     * Restricts annotated ints to the five constants in CollapsibleConstraintLayout's companion
     * object.
     */
    @Retention
    @IntDef(
        STATE_EXPANDED,
        STATE_COLLAPSING,
        STATE_EXPANDING,
        STATE_COLLAPSED,
        STATE_UNKNOWN
    )
    annotation class CollapseState

    @CollapseState
    private var state = STATE_EXPANDED

    /**
     * Trace of a new animation starting while another runs: onStarted cancels the old animator,
     * whose listener calls onCancelled, setting state to the old cancel state and clearing this
     * field. The new animator and its start state then replace both.
     */
    var runningAnimator: Animator? = null

    override fun onCancelled(@CollapseState state: Int) {
        runningAnimator = null
        this.state = state
    }

    override fun onStarted(animator: Animator, @CollapseState state: Int) {
        runningAnimator?.cancel()
        runningAnimator = animator
        this.state = state
    }

    override fun onEnded(@CollapseState state: Int) {
        runningAnimator = null
        this.state = state
    }

    @CollapseState
    fun getState(): Int {
        // The height has to lie between the collapsed height and the full content height
        if (viewGroup.height >= getCollapsedHeight()) {
            val height = viewGroup.height
            // Measuring with an exact width and an unspecified height gives the full content
            // height. As a side effect, the group's measured size is overwritten.
            viewGroup.measure(
                View.MeasureSpec.makeMeasureSpec(viewGroup.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            if (height <= viewGroup.measuredHeight) {
                // An expanded group whose height already equals the collapsed height is reported
                // as collapsed. Example: a collapsed height of 120 and a full height of 400 with a
                // current height of 250 returns the stored state, while a current height of 500
                // returns UNKNOWN.
                if (state == STATE_EXPANDED && viewGroup.height == getCollapsedHeight()) {
                    state = STATE_COLLAPSED
                }
                return state
            }
        }
        return STATE_UNKNOWN
    }

    /**
     * Each getState call here measures again. A state not in the list throws only when it is
     * UNKNOWN; otherwise the result is false.
     */
    fun isInState(@CollapseState vararg states: Int): Boolean = when {
        states.contains(getState()) -> true
        getState() == STATE_UNKNOWN -> {
            throw IllegalStateException(
                "Unsupported operation from state: ${getState()}"
            )
        }
        else -> false
    }

    fun getCollapsedHeight(): Int {
        val paddings = viewGroup.paddingBottom
        // Starting from child 0 whatever its visibility, the fold keeps the visible child with the
        // smallest top and, on equal tops, the larger bottom. Example: tops and bottoms 0/40, 0/56
        // and 60/90 pick the second child, so with 20 bottom padding the result is 76.
        val collapsedChild = (viewGroup.children.filter { it.visibility == View.VISIBLE } - viewGroup.getChildAt(0))
            .fold(viewGroup.getChildAt(0)) { current, child ->
                when {
                    current.top == child.top -> if (child.bottom > current.bottom) child else current
                    else -> if (child.top < current.top) child else current
                }
            }
        return collapsedChild.bottom + paddings
    }

    /**
     * The listener reports waypoint on start, target on end and from on cancel, so a cancelled
     * animation puts the state back to what it was before.
     */
    fun animateHeight(@CollapseState from: Int, @CollapseState waypoint: Int, @CollapseState target: Int, height: Int) {
        val animation = ValueAnimator.ofInt(viewGroup.height, height).apply {
            addUpdateListener(ValueAsViewHeightAnimatorUpdateListener(viewGroup))
            addListener(CollapseStateAnimatorListener(this@Collapses, from, waypoint, target))
        }
        animation.start()
    }
}
