/*
 * Supplies one CheckoutWalkFragment per walk page to a ViewPager2. The item count follows
 * checkoutWalk, which starts with no pages, so nothing is shown until a walk is assigned.
 */
package app.checkout.basket

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.checkout.walk.model.CheckoutWalkModel

class CheckoutWalkPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    var checkoutWalk = CheckoutWalkModel(emptyList())

    override fun createFragment(position: Int): Fragment {
        return CheckoutWalkFragment().apply {
            // The position travels as a fragment argument, so the page index survives fragment
            // recreation.
            arguments = Bundle()
                .apply {
                    putInt(
                        CheckoutWalkFragment.KEY_CHECKOUT_WALK_PAGE_INDEX,
                        position
                    )
                }
        }
    }

    override fun getItemCount(): Int = checkoutWalk.pages.size
}
