/*
 * Frame layout that inflates a list-button layout into itself and forwards a click listener to the
 * button inside it.
 */
package app.browse.promotion.combo

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R

class ListButtonView(context: Context) : FrameLayout(context, null, 0) {

    init {
        inflate(context, R.layout.item_list_button, this)
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        // Setting a listener replaces any previous one on the button.
        findViewById<Button>(R.id.item_button).setOnClickListener(listener)
    }
}
