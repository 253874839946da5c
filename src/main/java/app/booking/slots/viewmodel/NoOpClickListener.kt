/*
 * A single shared click listener that does nothing when any view is clicked.
 */
package app.booking.slots.viewmodel

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        /* no-op */
    }
}
