package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Reads the banner pager as one item (written from [HorizontalBannerEpoxyViewModel], its caller): its node
 * carries the [description] of the banner shown, asked for each time the node is built.
 */
internal class HorizontalBannerAccessibilityDelegate(
    private val description: () -> String,
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = description()
    }
}
