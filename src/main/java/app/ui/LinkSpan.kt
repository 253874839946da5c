package app.ui

import android.text.style.ClickableSpan
import android.view.View

/**
 * Custom [android.text.style.ClickableSpan] implementation for click events on TextView's.
 * This wrapper class allows passing of paramters that can be accessed by the onClick handler.
 *
 * @param onClickAction a higher-order function expecting a [View] parameter. This is invoked when a click event occurs.
 */
class LinkSpan(private val onClickAction: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        // widget is the view the clicked span belongs to, passed straight to the action.
        onClickAction(widget)
    }
}
