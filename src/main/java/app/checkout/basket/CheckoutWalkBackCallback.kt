/*
 * Handles back presses on the checkout walk: back steps the ViewPager2 to the previous page, and
 * on the first page it hands the press to the activity's normal back handling.
 */
package app.checkout.basket

import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity

internal class CheckoutWalkBackCallback(
    private val activity: CheckoutWalkActivity,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        val cowViewPager = activity.findViewById<ViewPager2>(R.id.cow_view_pager)
        if (cowViewPager.currentItem > 0) {
            activity.findViewById<ViewPager2>(R.id.cow_view_pager).apply {
                setCurrentItem(this.currentItem - 1)
            }
        } else {
            // The callback is disabled first so that activity.onBackPressed() skips it and does
            // not route the press straight back here in a loop.
            isEnabled = false
            activity.onBackPressed()
        }
    }
}
