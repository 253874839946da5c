/*
 * Ends in-place quantity editing on a Counter when the keyboard's Done action fires: it confirms
 * the quantity, takes focus from the edit field, and moves accessibility focus to the quantity
 * text.
 */
package app.banner.model

import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.renmero.mobile.android.common.ui.widget.Counter

class CounterEditorActionListener(private val counter: Counter) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                counter.confirmQuantity()
                counter.views.quantityEdit.clearFocus()
                counter.views.quantityText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling for it
        // still runs.
        return false
    }
}
