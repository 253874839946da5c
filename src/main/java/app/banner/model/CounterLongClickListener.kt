/*
 * Puts a Counter into edit mode on long press. The edit field is shown filled with the displayed
 * quantity, then focused with all of its text selected, so typing replaces the value.
 */
package app.banner.model

import android.view.View
import com.renmero.mobile.android.common.ui.widget.Counter

class CounterLongClickListener(private val counter: Counter) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        counter.views.run {
            with(quantityEdit) {
                setText(quantityText.text)
                visibility = View.VISIBLE
            }
            quantityEdit.requestFocus()
            quantityEdit.selectAll()
        }
        return true
    }
}
