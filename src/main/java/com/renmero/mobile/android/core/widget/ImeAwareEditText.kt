/*
 * EditText that lets callers intercept keys before the input method sees them. Actions registered
 * per key code run on that key's ACTION_UP; an action returning true consumes the event, otherwise
 * default handling runs.
 */
package com.renmero.mobile.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class ImeAwareEditText(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    private val keyPreImeActions = HashMap<Pair<Int, Int>, () -> Boolean>()

    /**
     * Replaces any earlier action for the same key code; ACTION_DOWN events are never intercepted.
     */
    fun setKeyPreImeAction(keyCode: Int, block: () -> Boolean) {
        keyPreImeActions[Pair(keyCode, KeyEvent.ACTION_UP)] = block
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        return keyPreImeActions[Pair(keyCode, event.action)]?.invoke() == true || super.onKeyPreIme(keyCode, event)
    }
}
