/*
 * Shows a loading indicator inflated from a layout and, when it becomes visible, sends an
 * accessibility announcement carrying the loading description string. The announcement can be
 * switched off by an XML boolean read in init or by setAccessibilityEnabled, and it is on by
 * default.
 */
package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import app.delivery.util.AttrIds
import app.network.accessibilityManager
import app.network.isAccessibilityEnabled
import com.morrisons.atm.mobile.android.R

class LoadingStateView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var accessibilityEnabled = true

    init {
        inflate(context, R.layout.loading_state_view, this)
        attrs?.let {
            // Index 0 of AttrIds.strokeAttrs supplies the flag; when that attribute is absent, or
            // there are no attrs, the flag stays true.
            context.theme.obtainStyledAttributes(it, AttrIds.strokeAttrs, 0, 0)
                .apply {
                    try {
                        setAccessibilityEnabled(
                            getBoolean(
                                0,
                                true
                            )
                        )
                    } finally {
                        recycle()
                    }
                }
        }
    }

    /**
     * changedView may be this view or an ancestor, so both the reported visibility and
     * this.visibility are checked; the announcement fires only when both are VISIBLE, the flag is
     * set and the system reports accessibility on.
     */
    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {
        // Announce loading to accessibility services when the view becomes visible
        if (visibility == View.VISIBLE && this.visibility == View.VISIBLE && accessibilityEnabled) {
            if (context.isAccessibilityEnabled()) {
                AccessibilityEvent.obtain().apply {
                    eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    text.add(context.getString(R.string.loading_description))
                }.let {
                    context.accessibilityManager().sendAccessibilityEvent(it)
                }
            }
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    fun setAccessibilityEnabled(enabled: Boolean) {
        this.accessibilityEnabled = enabled
    }
}
