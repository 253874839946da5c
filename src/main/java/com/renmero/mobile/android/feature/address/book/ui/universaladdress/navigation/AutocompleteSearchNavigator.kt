/*
 * Launches AutocompleteSearchActivity through the caller's result launcher, so the search result
 * returns to whoever registered that launcher.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation

import android.content.Intent
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity
import com.renmero.mobile.android.lib.address.navigation.AutoCompleteSearchParams

internal class AutocompleteSearchNavigator : Navigator {
    override fun navigate(params: Navigator.Params) {
        if (params !is AutoCompleteSearchParams) {
            throw IllegalArgumentException("This Navigator requires params to be AutoCompleteSearchParams")
        }
        // Unlike AutocompleteAddressNavigator, the repository type comes from
        // params.autocompleteType and is sent as the "_repository_type" extra.
        Intent(params.activity, AutocompleteSearchActivity::class.java)
            .putExtra("_repository_type", params.autocompleteType)
            .let {
                params.resultLauncher.launch(it)
            }
    }
}
