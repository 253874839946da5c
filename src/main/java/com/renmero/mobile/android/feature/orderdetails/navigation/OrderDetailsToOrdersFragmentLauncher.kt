/*
 * Declares one launch method that takes only a Fragment.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation

import androidx.fragment.app.Fragment

interface OrderDetailsToOrdersFragmentLauncher {

    fun launch(fragment: Fragment)
}
