/*
 * Replaces the text on the host view's accessibility node with a fixed value, after the default
 * setup has filled in the node.
 */
package app.ui

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class AccessibilityTextDelegate(private var custom: CharSequence) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.text = custom
    }
}
