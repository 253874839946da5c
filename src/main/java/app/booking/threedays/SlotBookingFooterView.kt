/*
 * LinearLayout that inflates the slot booking footer layout and sets its text, keeping each
 * looked-up child view in a map so that repeated calls skip findViewById.
 */
package app.booking.threedays

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.inflate
import com.morrisons.atm.mobile.android.R

class SlotBookingFooterView(context: Context) : LinearLayout(context, null, 0) {

    /**
     * Null until the first getView call creates the map.
     */
    private var viewCache: HashMap<Int, View>? = null

    init {
        inflate(R.layout.slot_booking_footer, true)
    }

    fun setFooterText(text: CharSequence) {
        (getView(R.id.slot_booking_footer_text) as TextView).text = text
    }

    /**
     * The first call creates the map. After that, getOrPut runs findViewById only for an id that
     * is not yet stored and returns the stored view on later calls.
     */
    private fun getView(viewId: Int): View {
        return viewCache.let {
            if (it == null) {
                viewCache = HashMap()
            }
            viewCache
        }!!.getOrPut(viewId) { findViewById(viewId) }
    }
}
