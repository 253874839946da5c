/*
 * Starts CheckUserDetailsToBookActivity from the given activity. The intent carries three extras:
 * the shipping group data, the login prompt flag, and the address prompt flag wrapped in an
 * OrderEditParam. CheckUserDetailsToBookNavigator calls it once it has checked its params type.
 */
package com.renmero.mobile.android.feature.user.navigation

import android.app.Activity
import android.content.Intent
import com.renmero.mobile.android.core.common.ui.model.OrderEditParam
import com.renmero.mobile.android.core.common.ui.model.putOrderEditParam
import com.renmero.mobile.android.feature.user.ui.CheckUserDetailsToBookActivity
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookLauncher
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookParams

internal class CheckUserDetailsToBookLauncherImpl : CheckUserDetailsToBookLauncher {

    override fun launch(activity: Activity, params: CheckUserDetailsToBookParams) {
        val intent = Intent(activity, CheckUserDetailsToBookActivity::class.java).apply {
            putExtra("extraShippingGroup", params.shippingGroupData)
            // under the key CheckUserDetailsToBookActivity reads (its CheckoutWalkParam, as its own start writes it)
            putExtra("CheckoutWalk", params.showLoginPrompt)
            // showAddressPrompt is the constructor argument of OrderEditParam, which
            // putOrderEditParam stores, rather than sitting under a string key of its own.
            putOrderEditParam(OrderEditParam(params.showAddressPrompt))
        }

        activity.startActivity(intent)
    }
}
