package app.network

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * True when the view is VISIBLE; false hides it with GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun Context.accessibilityManager(): AccessibilityManager =
    getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

fun Context.isAccessibilityEnabled(): Boolean = accessibilityManager().isEnabled

/**
 * Moves focus to this view and tells accessibility services that it was focused.
 */
fun View.focusForAccessibility(focusable: Boolean) {
    isFocusable = focusable
    requestFocus()
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
