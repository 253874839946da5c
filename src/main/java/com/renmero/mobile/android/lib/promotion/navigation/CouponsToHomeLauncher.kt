/*
 * A contract for starting the coupons-to-home navigation from a given Fragment.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import androidx.fragment.app.Fragment

interface CouponsToHomeLauncher {

    fun launch(fromFragment: Fragment)
}
