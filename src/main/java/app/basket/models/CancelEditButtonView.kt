/*
 * A FrameLayout that inflates the cancel-edit button layout into itself when it is built, and lets
 * callers attach a click handler to that button.
 */
package app.basket.models

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R

class CancelEditButtonView : FrameLayout {

    constructor(context: Context) : super(context, null, 0)

    init {
        inflate(context, R.layout.basket_fragment_cancel_edit_button_view, this)
    }

    fun setOnCancelEditClickListener(listener: View.OnClickListener?) {
        findViewById<Button>(R.id.basket_button_cancel_edit).setOnClickListener(listener)
    }
}
