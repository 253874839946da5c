package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import java.util.HashMap

/**
 * EditText that allows registering actions to be executed for key events
 * before they reach the IME.
 *
 * To use, call
 * ```kotlin
 * myEdittext.setKeyAction(KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_UP) {
 *     myEdittext.clearFocus()
 *     false
 * }
 * ```
 * Return `true` when consuming the callback.
 */
class ImeAwareEditText(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    /**
     * Actions are keyed by (keyCode, event action). Registering the same pair again replaces the
     * earlier block.
     */
    private val keyActions = HashMap<Pair<Int, Int>, () -> Boolean>()

    fun setKeyAction(keyCode: Int, eventAction: Int, block: () -> Boolean) {
        keyActions[Pair(keyCode, eventAction)] = block
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only a block returning true consumes the event. False falls through to super, so
        // returning false for BACK/ACTION_UP keeps the default IME handling.
        return keyActions[Pair(keyCode, event.action)]?.let { if (it()) true else null }
            ?: super.onKeyPreIme(keyCode, event)
    }
}
