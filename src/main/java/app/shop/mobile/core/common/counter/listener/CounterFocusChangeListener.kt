package app.shop.mobile.core.common.counter.listener

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows the keyboard while the Counter's quantity field has focus; once it lets go, hides the
 * keyboard and the field, leaving the read-only quantity.
 */
class CounterFocusChangeListener(private val counter: View) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val inputMethodManager = counter.context.getSystemService(InputMethodManager::class.java)
        if (hasFocus) {
            inputMethodManager?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        } else {
            inputMethodManager?.hideSoftInputFromWindow(v.windowToken, 0)
            v.visibility = View.GONE
        }
    }
}
