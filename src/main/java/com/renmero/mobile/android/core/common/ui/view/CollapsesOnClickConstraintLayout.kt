package com.renmero.mobile.android.core.common.ui.view

import android.content.Context
import android.view.View

/**
 * This class represents an extension of [CollapsibleConstraintLayout] that is expanded and collapsed on user action.
 * Child classes should bind their collapse controls to the view returned by [getArrowView].
 */
internal abstract class CollapsesOnClickConstraintLayout(context: Context) : CollapsibleConstraintLayout(context), View.OnClickListener {

    /**
     * Registering here replaces any click listener set before attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickListener(this)
    }

    /**
     * The arrow points down at 180 degrees when collapsed and returns to 0 when expanded. With no
     * arrow view these calls do nothing.
     */
    final override fun onCollapsed() {
        getArrowView()?.animate()?.rotation(180f)?.start()
    }

    final override fun onExpanded() {
        getArrowView()?.animate()?.rotation(0f)?.start()
    }

    override fun onClick(view: View) {
        // STATE_UNKNOWN matches no branch, so a click does nothing.
        when (getCollapseState()) {
            STATE_EXPANDING, STATE_EXPANDED -> collapse()
            STATE_COLLAPSED, STATE_COLLAPSING -> expand()
        }
    }

    open fun getArrowView(): View? = null
}
