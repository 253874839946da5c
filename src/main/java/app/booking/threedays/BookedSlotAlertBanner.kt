/*
 * FrameLayout that inflates the booked-slot alert layout into itself and passes message text on to
 * the PersistentBanner it contains.
 */
package app.booking.threedays

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.PersistentBanner

class BookedSlotAlertBanner(context: Context) : FrameLayout(context, null, 0) {

    val banner: PersistentBanner

    init {
        // Inflating with this as the parent attaches the layout first, so the findViewById on the
        // next line can find the banner.
        View.inflate(context, R.layout.booked_slot_alert_banner, this)
        banner = findViewById(R.id.booked_slot_banner)
    }

    fun setBookedSlotInfoText(bookedSlotInfoText: CharSequence) {
        banner.messageText = bookedSlotInfoText
    }
}
