/*
 * Navigates from the current fragment to the home screen through that fragment's own
 * NavController, along the promotion-to-home action.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyById
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.lib.promotion.navigation.CouponsToHomeLauncher

class CouponToHomeLauncherImpl : CouponsToHomeLauncher {
    /**
     * findNavController throws IllegalStateException when the fragment is not hosted in a NavHost.
     * navigateSafelyById also receives the fragment itself along with the action id.
     */
    override fun launch(fragment: Fragment) {
        fragment.findNavController().navigateSafelyById(fragment, R.id.actionPromotionFragmentToHomeFragment)
    }
}
