/*
 * A fragment whose whole view is a Compose screen for managing notifications, with its navigator
 * injected by Hilt. The fragment passes two click handlers into ManageAllNotificationsScreen. A
 * marketing click navigates with the selected section. A push-notifications click starts
 * ManageNotificationsActivity. The push option is enabled only on Android 13 (API 33) or later.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.common.navigation.ShoppingNavigator
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI
import com.renmero.mobile.android.feature.settings.navigation.ManageAllNotificationsToMarketingPreferencesParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManageAllNotificationsFragment : Hilt_ManageAllNotificationsFragment() {

    @Inject
    lateinit var shoppingNavigator: ShoppingNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the view's lifecycle, not the fragment's. It is disposed when
        // the view is destroyed, even if the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            ManageAllNotificationsScreen(
                onMarketingPreferencesClick = ::onMarketingPreferencesClick,
                onPushNotificationsClick = ::onPushNotificationsClick,
                showPushNotifications = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
            )
        }
    }

    private fun onMarketingPreferencesClick(uiModel: MarketingSectionUI?) {
        // A null model means there is no section to pass, so the click is ignored.
        if (uiModel != null) {
            shoppingNavigator.navigate(
                ManageAllNotificationsToMarketingPreferencesParams(this, uiModel)
            )
        }
    }

    private fun onPushNotificationsClick() {
        // An explicit intent opens the activity above the host activity, not inside this fragment.
        val intent = Intent(requireContext(), ManageNotificationsActivity::class.java)
        startActivity(intent)
    }
}
