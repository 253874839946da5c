/*
 * Opens the postal code lookup screen. navigate accepts only PostalCodeLookupAddressParams and
 * throws IllegalArgumentException for anything else.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation

import android.content.Intent
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.address.search.ui.PostalCodeLookupActivity
import com.renmero.mobile.android.lib.address.navigation.PostalCodeLookupAddressParams

internal class PostalCodeLookupAddressNavigator(
    private val postalCodeLookupAddressLauncher: PostalCodeLookupAddressLauncher
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        if (params !is PostalCodeLookupAddressParams) {
            throw IllegalArgumentException("This Navigator requires params to be PostalCodeLookupAddressParams")
        }
        // No result launcher is involved here. The lookup result arrives in fromActivity's
        // onActivityResult under request code 10, and the caller must match on that code to tell
        // it apart.
        postalCodeLookupAddressLauncher.apply {
            with(params) {
                // 10 is the request code for the lookup result
                Intent(fromActivity, PostalCodeLookupActivity::class.java)
                    .let { fromActivity.startActivityForResult(it, 10) }
            }
        }
    }
}
