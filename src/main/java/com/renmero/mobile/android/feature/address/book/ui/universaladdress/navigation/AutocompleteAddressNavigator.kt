/*
 * Opens the autocomplete search screen for addresses. navigate rejects any params that are not
 * AutocompleteAddressParams. It then starts AutocompleteSearchActivity from params.fromActivity
 * with the repository type fixed to ADDRESSES. The injected launcher is only the apply receiver
 * and adds nothing.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation

import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity
import com.renmero.mobile.android.lib.address.navigation.AutocompleteAddressParams

internal class AutocompleteAddressNavigator(
    private val autocompleteAddressLauncher: AutocompleteAddressLauncher
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other Params subtype throws IllegalArgumentException before any screen opens.
        if (params !is AutocompleteAddressParams) {
            throw IllegalArgumentException("This Navigator requires params to be AutocompleteAddressParams")
        }
        autocompleteAddressLauncher.apply {
            with(params) {
                AutocompleteSearchActivity.start(
                    fromActivity,
                    AutocompleteRepositoryType.ADDRESSES
                )
            }
        }
    }
}
