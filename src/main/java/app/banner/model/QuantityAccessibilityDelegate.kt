/*
 * Adds a long-click action with a readable edit-quantity label to the host view's accessibility
 * node, so accessibility services can announce and trigger quantity editing on a Counter.
 */
package app.banner.model

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.Counter

class QuantityAccessibilityDelegate(private val counter: Counter) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
        // The super call fills in the standard node info first, and the custom action is added on
        // top of it.
        super.onInitializeAccessibilityNodeInfo(host, info)

        val actionLabel = counter.context.resources.getString(R.string.edit_quantity_accessibility_label)
        val customClick = AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_LONG_CLICK, actionLabel)
        info?.addAction(customClick)
    }
}
