/*
 * Supplies one page fragment per checkout walk page to a ViewPager2. The item count is the size of
 * uiModel's page list, and each new fragment gets its position as a page index argument.
 */
package com.renmero.mobile.android.feature.cow.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renmero.mobile.android.lib.cow.ui.model.CheckoutWalkUI

internal class CheckoutWalkPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Must be assigned before the pager asks for its item count, or reading this lateinit property
     * throws.
     */
    lateinit var uiModel: CheckoutWalkUI

    override fun getItemCount(): Int = uiModel.checkoutWalk.pages.size

    override fun createFragment(position: Int): Fragment {
        return CheckoutWalkPageFragment()
            .also { fragment ->
                val args = Bundle()
                args.putInt("KEY_CHECKOUT_WALK_PAGE_INDEX", position)
                fragment.arguments = args
            }
    }
}
