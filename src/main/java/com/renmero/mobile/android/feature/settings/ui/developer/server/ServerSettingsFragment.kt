/*
 * Developer preference screen for server settings, driven by ServerSettingsViewModel. Preferences
 * come from an XML resource, each state value is a function applied to this fragment, and a
 * NavigateBack event closes the activity and asks the navigator to restart the app.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.feature.settings.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServerSettingsFragment : Hilt_ServerSettingsFragment() {

    @Inject lateinit var navigator: OldShoppingNavigator
    val viewModel: ServerSettingsViewModel by viewModels()
    fun resolveString(@StringRes resId: Int) = requireActivity().getString(resId)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.developer_settings_server_settings, rootKey)
        viewModel.state.observe(this) { it(this) }

        viewModel.events.observe(this) {
            when (it) {
                is ServerSettingsViewModel.ViewEvent.NavigateBack -> {
                    // The activity is finished before the restart route is requested, with this
                    // fragment passed as the origin.
                    requireActivity().finish()
                    navigator.navigate(OldNavigator.NavigationParams(OldNavigationRoute.AppRestart, fromFragment = this))
                }
            }
        }
    }
}
