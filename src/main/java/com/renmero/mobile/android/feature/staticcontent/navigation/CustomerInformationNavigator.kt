/*
 * Navigator that opens CustomerInformationListActivity, starting it from the activity carried by
 * CustomerInformationListNavigationParams.
 */
package com.renmero.mobile.android.feature.staticcontent.navigation

import android.content.Intent
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.staticcontent.ui.list.CustomerInformationListActivity
import com.renmero.mobile.android.lib.staticcontent.domain.navigation.CustomerInformationListNavigationParams
import javax.inject.Inject

internal class CustomerInformationNavigator @Inject constructor(
    private val customerInformationListActivityLauncher: CustomerInformationListActivityLauncher
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other Params subtype is rejected with IllegalArgumentException; the smart cast after
        // this check is what gives access to activity below.
        if (params !is CustomerInformationListNavigationParams) {
            throw IllegalArgumentException("This navigator requires CustomerInformationListNavigationParams")
        }

        with(params) {
            // The Intent carries no extras, so the list screen receives nothing from the params
            // beyond the activity that starts it.
            activity.startActivity(Intent(activity, CustomerInformationListActivity::class.java))
        }
    }
}
