/*
 * Hosts the menu campaign screen as a Compose view inside a Hilt fragment and launches the
 * deeplink of a tapped tile. The campaign comes from the navigation arguments and is handed to
 * MenuCampaignScreen. The screen's clicks arrive in navigate as OnClickEvents. navigate wraps the
 * event's link with analytics parameters and passes it to the injected launcher.
 */
package com.renmero.mobile.android.feature.menucampaigns.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class MenuCampaignsFragment : Hilt_MenuCampaignsFragment() {

    private val navArgs: MenuCampaignsFragmentArgs by navArgs()

    @Inject lateinit var deeplinkLauncher: LaunchDeepLink

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SaltTheme {
                    MenuCampaignScreen(navArgs.campaign, onClickListener = ::navigate)
                }
            }
        }
    }

    private fun navigate(event: OnClickEvent) {
        val params = mutableMapOf<String, Serializable>(
            "source" to PageViewEvent.Source.IMAGE_CLICKED
        )
        // The id is added only when it is present, so a null id leaves the map holding only
        // source.
        event.sourceEventId?.let { params["sourceEventId"] = it }

        // requireActivity throws if the fragment is no longer attached to an activity.
        deeplinkLauncher.launchWithParams(requireActivity(), event.uri, params)
    }
}
