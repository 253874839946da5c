/*
 * Base for a collapsible card that toggles itself whenever it is clicked and rotates an optional
 * indicator view: to 0 degrees on expand and to 180 on collapse.
 */
package app.fop.viewmodel

import android.content.Context
import android.view.View
import com.renmero.mobile.android.core.common.ui.view.CollapsibleConstraintLayout

abstract class BaseCollapsibleCard(
    context: Context
) : CollapsibleConstraintLayout(context), View.OnClickListener {

    /**
     * Subclasses return the view to rotate; the default null skips the rotation.
     */
    open fun getIndicatorView(): View? = null

    final override fun onExpanded() {
        getIndicatorView()?.animate()?.rotation(0f)?.start()
    }

    final override fun onCollapsed() {
        getIndicatorView()?.animate()?.rotation(180f)?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The click listener is set again on every attach and replaces any listener set before.
        setOnClickListener(this)
    }

    // states 2 and 3 are expanding and expanded, 0 and 1 collapsed and collapsing
    override fun onClick(view: View) = when (getCollapseState()) {
        3, 2 -> collapse()
        0, 1 -> expand()
        else -> Unit
    }
}
