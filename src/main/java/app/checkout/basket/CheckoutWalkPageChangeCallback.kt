/*
 * Keeps the activity title in step with the pager, so each selected page shows its screenTitle.
 */
package app.checkout.basket

import androidx.viewpager2.widget.ViewPager2
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity

internal class CheckoutWalkPageChangeCallback(
    private val activity: CheckoutWalkActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.apply {
            title = pagerAdapter.let {
                // A position outside the adapter's range gives an empty title instead of an index
                // exception.
                if (position < 0 || position >= it.itemCount) {
                    ""
                } else {
                    it.checkoutWalk.pages[position].screenTitle
                }
            }
        }
    }
}
