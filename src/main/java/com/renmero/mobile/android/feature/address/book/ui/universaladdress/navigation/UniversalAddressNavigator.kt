package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormActivity
import com.renmero.mobile.android.lib.address.navigation.UniversalAddressParams

/**
 * Opens UniversalAddressFormActivity from the activity in params.
 */
internal class UniversalAddressNavigator(
    private val universalAddressLauncher: UniversalAddressLauncher
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Other params types throw IllegalArgumentException.
        if (params !is UniversalAddressParams) {
            throw IllegalArgumentException("This Navigator requires params to be UniversalAddressParams")
        }

        // The launcher adds nothing here, and params.fromActivity is the only value taken from params.
        universalAddressLauncher.apply {
            with(params) {
                // Request code 10, no area lookup id
                UniversalAddressFormActivity.start(
                    fromActivity,
                    10,
                    null
                )
            }
        }
    }
}
