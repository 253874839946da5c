/*
 * Runs the checkout walk's forward step as a plain function. It advances the ViewPager2 one page,
 * and on the last page it starts the order summary screen for a result instead.
 */
package app.checkout.basket

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.booking.confirm.ui.SlotBookingConfirmationActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity

internal class CheckoutWalkNextAction(
    private val activity: CheckoutWalkActivity
) : () -> Unit {
    override fun invoke() {
        val cowViewPager = activity.findViewById<ViewPager2>(R.id.cow_view_pager)
        // With three pages, positions 0 and 1 move forward, while position 2 is the last page and
        // takes the summary branch.
        if (cowViewPager.currentItem < activity.pagerAdapter.itemCount - 1) {
            activity.findViewById<ViewPager2>(R.id.cow_view_pager).apply {
                setCurrentItem(this.currentItem + 1)
            }
        } else {
            // Past the last page: go on to the order summary
            val intent = Intent(activity, CheckoutOrderSummaryActivity::class.java)
            // The previousStep extra is set only when this activity is also a
            // SlotBookingConfirmationActivity; otherwise the intent has no extras.
            if ((activity as Any) is SlotBookingConfirmationActivity) {
                intent.putExtra("previousStep", "slotBooking")
            }
            activity.startActivityForResult(intent, 31)
        }
    }
}
