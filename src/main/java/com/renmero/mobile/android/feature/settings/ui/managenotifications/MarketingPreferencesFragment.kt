/*
 * Shows the marketing preferences screen as Compose content inside a fragment. The section comes
 * from the fragment arguments under "marketingSection" and goes to MarketingPreferencesScreen,
 * whose link clicks are sent to the injected UriLauncher.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MarketingPreferencesFragment : Hilt_MarketingPreferencesFragment() {

    /**
     * Read on first access, which happens when the content first composes, so a bad argument
     * throws then rather than when the fragment is created.
     */
    private val marketingSection: MarketingSectionUI by lazy {
        val key = "marketingSection"
        when (val value = arguments?.get(key)) {
            is MarketingSectionUI -> value
            // A missing arguments bundle, a missing key and a stored null all land here.
            null -> throw IllegalArgumentException("Key \"$key\" was not found")
            else -> throw IllegalArgumentException("Key \"$key\" was found with a value of a different type: \"$key\" = $value")
        }
    }

    @Inject
    lateinit var uriLauncher: UriLauncher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).also { view ->
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            MarketingPreferencesScreen(
                marketingSection = marketingSection,
                onExternalLinkClick = ::navigateToBrowser
            )
        }
    }

    private fun navigateToBrowser(url: String) {
        uriLauncher.openUrl(url)
    }

    companion object
}
