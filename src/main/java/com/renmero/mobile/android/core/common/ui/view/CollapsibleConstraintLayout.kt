/*
 * ConstraintLayout that can shrink to the row of its topmost visible child or grow to its full
 * content height, with state and animation handled by a lazily created Collapses. collapse and
 * expand are the entry points and call the onCollapsed and onExpanded hooks. Adding or removing a
 * child, or attaching to a window, posts a sync that animates to the height the current state
 * implies. Saved state carries the collapse state, and the next layout replays it through collapse
 * or expand.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmero.mobile.android.core.common.ui.view.Collapses.CollapseState
import kotlin.jvm.JvmField

/**
 * This class represents an extension of [ConstraintLayout] that handles collapse logic of particular view.
 */
abstract class CollapsibleConstraintLayout(context: Context) : ConstraintLayout(context) {

    /**
     * With no synchronization, the helper must only be used from the UI thread.
     */
    private val collapses by lazy(LazyThreadSafetyMode.NONE) { Collapses(this) }

    @CollapseState
    private var restoredCollapsedState: Int? = null

    /**
     * Collapsed or collapsing animates to the collapsed height. Any other state, UNKNOWN included,
     * measures again and animates to the full height. Example: a child added to an expanded group
     * raising its content from 300 to 380 animates 300 to 380, reporting EXPANDING and then
     * EXPANDED.
     */
    private fun syncCollapseState() {
        val collapses = collapses
        val state = collapses.getState()
        with(collapses) {
            when (state) {
                STATE_COLLAPSED, STATE_COLLAPSING -> {
                    val height = getCollapsedHeight()
                    if (height != viewGroup.height || getState() != STATE_COLLAPSED) {
                        animateHeight(getState(), STATE_COLLAPSING, STATE_COLLAPSED, height)
                    }
                }
                else -> {
                    viewGroup.measure(
                        View.MeasureSpec.makeMeasureSpec(viewGroup.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val expandedViewHeight = viewGroup.measuredHeight
                    if (expandedViewHeight != viewGroup.height || getState() != STATE_EXPANDED) {
                        animateHeight(getState(), STATE_EXPANDING, STATE_EXPANDED, expandedViewHeight)
                    }
                }
            }
        }
    }

    fun getCollapseState(): Int = collapses.getState()

    /**
     * Acts only from EXPANDED or EXPANDING and throws when the height is outside both bounds.
     * onCollapsed runs even when no animation is needed.
     */
    fun collapse() {
        restoredCollapsedState = null
        with(collapses) {
            if (isInState(STATE_EXPANDED, STATE_EXPANDING)) {
                val collapsedHeight = getCollapsedHeight()
                if (collapsedHeight != viewGroup.height || getState() != STATE_COLLAPSED) {
                    animateHeight(getState(), STATE_COLLAPSING, STATE_COLLAPSED, collapsedHeight)
                }
                onCollapsed()
            }
        }
    }

    /**
     * The mirror of collapse, acting only from COLLAPSED or COLLAPSING. onExpanded runs even if
     * the height already matches.
     */
    fun expand() {
        restoredCollapsedState = null
        collapses.apply {
            if (isInState(STATE_COLLAPSED, STATE_COLLAPSING)) {
                viewGroup.measure(
                    View.MeasureSpec.makeMeasureSpec(viewGroup.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val expandedViewHeight = viewGroup.measuredHeight
                if (expandedViewHeight != viewGroup.height || getState() != STATE_EXPANDED) {
                    animateHeight(getState(), STATE_EXPANDING, STATE_EXPANDED, expandedViewHeight)
                }
                onExpanded()
            }
        }
    }

    final override fun onRestoreInstanceState(state: Parcelable?) {
        // Unwrapping hands ConstraintLayout the state it saved itself. The collapse state waits in
        // restoredCollapsedState for the next onLayout.
        super.onRestoreInstanceState(if (state is SavedInstanceState) state.superState else state)
        restoredCollapsedState = if (state is SavedInstanceState) state.collapseState else null
    }

    final override fun onSaveInstanceState(): Parcelable =
        SavedInstanceState(super.onSaveInstanceState(), collapses.getState())

    public override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // The sync goes to the message queue rather than running inline, so it reads heights after
        // this call returns.
        post { syncCollapseState() }
    }

    public override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        post { syncCollapseState() }
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Because collapse and expand clear restoredCollapsedState, later layouts skip this
        // replay.
        when (restoredCollapsedState) {
            STATE_COLLAPSED, STATE_COLLAPSING -> collapse()
            STATE_EXPANDING, STATE_EXPANDED -> expand()
            else -> Unit
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post { syncCollapseState() }
    }

    /**
     * This method provides a way to react to view collapse
     */
    abstract fun onCollapsed()

    /**
     * This method provides a way to react to view expansion
     */
    abstract fun onExpanded()

    /**
     * The values are 0 to 4. An IntDef stores them as plain ints, for example in the saved state.
     */
    companion object {

        // Expanded state
        internal const val STATE_EXPANDED = 0x03

        // Collapsing state
        internal const val STATE_COLLAPSING = 0x01

        // Expanding state
        internal const val STATE_EXPANDING = 0x02

        // Collapsed state
        internal const val STATE_COLLAPSED = 0x00

        // Unknown state is returned when the view height lies outside the collapsed and expanded heights.
        internal const val STATE_UNKNOWN = 0x04
    }

    /**
     * Holds the base view state plus a collapse state.
     */
    class SavedInstanceState : View.BaseSavedState {

        @CollapseState
        val collapseState: Int

        constructor(superParcelable: Parcelable?, @CollapseState collapseState: Int) : super(superParcelable) {
            this.collapseState = collapseState
        }

        constructor(parcel: Parcel) : super(parcel) {
            // Reads the collapse state as an int that follows the base state in the parcel.
            this.collapseState = parcel.readInt()
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedInstanceState> = object : Parcelable.Creator<SavedInstanceState> {
                override fun createFromParcel(parcel: Parcel): SavedInstanceState = SavedInstanceState(parcel)
                override fun newArray(size: Int): Array<SavedInstanceState?> = arrayOfNulls(size)
            }
        }
    }
}
