package com.renmero.mobile.android.core.util

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Has accessibility services read [text] instead of the text the view shows.
 */
class CustomTextAccessibilityDelegate(private val text: CharSequence) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = text
    }
}
