/*
 * Bundles what the autocomplete search screen needs: an AutocompleteRepositoryType, the host
 * activity and a launcher for getting a result back.
 */
package com.renmero.mobile.android.lib.address.navigation

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.core.common.navigation.Navigator

public data class AutoCompleteSearchParams(
    public val autocompleteType: AutocompleteRepositoryType,
    public val activity: AppCompatActivity,
    public val resultLauncher: ActivityResultLauncher<Intent>,
) : Navigator.Params {
    /**
     * The getter returns the same AutocompleteSearchRoute object on every read, so nothing is
     * stored per instance.
     */
    override val route: Navigator.Route get() = AutocompleteSearchRoute
}
