package com.renmero.mobile.android.core.util

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * A delegate that has screen readers read [text] (as plain text, without its spans) instead of the
 * view's own content. A null text leaves the view's own description in place.
 */
fun createAccessibilityDelegate(text: CharSequence?): View.AccessibilityDelegate =
    object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (text != null) {
                info.contentDescription = text.toString()
            }
        }
    }

@JvmName("createAccessibilityDelegateOf")
fun CharSequence?.createAccessibilityDelegate(): View.AccessibilityDelegate = createAccessibilityDelegate(this)

fun CharSequence?.toAccessibilityDelegate(): View.AccessibilityDelegate = createAccessibilityDelegate(this)
