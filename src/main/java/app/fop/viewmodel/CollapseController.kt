/*
 * Animates a view group's height between two values. The collapsed height is the bottom of its
 * topmost visible child plus bottom padding. The expanded height is its measured natural height.
 * collapse and expand start a ValueAnimator. Its HeightUpdateListener writes the height on each
 * frame, and its StateAnimatorListener reports back through the Callback methods, which store the
 * running animator and the state code. getState works out the reported state from the stored code
 * and the current height together.
 */
package app.fop.viewmodel

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isGone

private const val ITEM_STATE_COLLAPSED = 0
private const val ITEM_STATE_COLLAPSING = 1
private const val ITEM_STATE_EXPANDING = 2
private const val ITEM_STATE_EXPANDED = 3
/**
 * getState reports this only while the height lies outside the collapsed-to-expanded range, and
 * never stores it.
 */
private const val ITEM_STATE_SETTLING = 4

internal class CollapseController(private val viewGroup: ViewGroup) : StateAnimatorListener.Callback {
    private var animator: Animator? = null
    private var state: Int = ITEM_STATE_EXPANDED

    override fun onStarted(animation: Animator?, state: Int) {
        // Cancelling the old animator runs its onCancelled first, which clears the field and
        // stores its cancel state; the new animator and state are written afterwards, so they win.
        this.animator?.cancel()
        this.animator = animation
        this.state = state
    }

    override fun onEnded(animation: Animator?, state: Int) {
        this.animator = null
        this.state = state
    }

    override fun onCancelled(animation: Animator?, state: Int) {
        this.animator = null
        this.state = state
    }

    fun collapse() {
        val collapsedHeight = computeCollapsedHeight()

        if (collapsedHeight != viewGroup.height || getState() != ITEM_STATE_COLLAPSED) {
            // The current state is passed as the cancel state, so an interrupted collapse puts it
            // back.
            animateToState(getState(), ITEM_STATE_COLLAPSING, ITEM_STATE_COLLAPSED, collapsedHeight)
        }
    }

    fun computeCollapsedHeight(): Int {
        val paddingBottom = viewGroup.paddingBottom
        // picks the topmost visible child, the one reaching lower on equal tops
        val seed = viewGroup.children.firstOrNull { !it.isGone } ?: viewGroup.getChildAt(0)
        return viewGroup.children
            .filterNot { it.isGone }
            .minus(seed)
            .fold(seed) { acc, item -> if (item.top == acc.top) { if (item.bottom > acc.bottom) item else acc } else if (item.top < acc.top) item else acc }
            .let { item -> item.bottom + paddingBottom }
    }

    fun expand() {
        val expandedHeight = computeExpandedHeight()

        if (expandedHeight != viewGroup.height || getState() != ITEM_STATE_EXPANDED) {
            animateToState(getState(), ITEM_STATE_EXPANDING, ITEM_STATE_EXPANDED, expandedHeight)
        }
    }

    fun computeExpandedHeight(): Int {
        // Re-measures the group at its exact width with unbounded height, so the result is its
        // full content height.
        viewGroup.measure(
            MeasureSpec.makeMeasureSpec(viewGroup.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return viewGroup.measuredHeight
    }

    fun isInState(vararg filter: Int): Boolean {
        val state = getState()
        return if (state in filter) {
            true
        } else if (getState() == ITEM_STATE_SETTLING) {
            // A settling height throws only when 4 is not in the filter; isInState(4) returns
            // true.
            throw IllegalStateException("Unsupported operation from state: ${getState()}")
        } else {
            false
        }
    }

    fun getState(): Int = when {
        !(viewGroup.height >= computeCollapsedHeight() && viewGroup.height <= computeExpandedHeight()) -> ITEM_STATE_SETTLING

        // Example: with stored state 3 and the height equal to the collapsed height, it reports 0
        // and stores 0.
        state == ITEM_STATE_EXPANDED && viewGroup.height == computeCollapsedHeight() -> ITEM_STATE_COLLAPSED.also { state = it }

        else -> state
    }

    fun animateToState(cancelState: Int, startState: Int, endState: Int, targetHeight: Int): ValueAnimator =
        ValueAnimator.ofInt(viewGroup.height, targetHeight).let { animator ->
            animator.addUpdateListener(HeightUpdateListener(viewGroup))
            // Ends in endState, or falls back to cancelState if cancelled.
            animator.addListener(StateAnimatorListener(this, cancelState, startState, endState))
            animator.start()
            animator
        }
}
