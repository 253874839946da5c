/*
 * Accessibility delegate that keeps the default node info but always reports the host view as not
 * a heading.
 */
package app.basket.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class NoHeadingAccessibilityDelegate : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The default info is filled in first, so only the heading flag is overridden and every
        // other property stays as computed.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isHeading = false
    }
}
