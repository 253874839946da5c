/*
 * Hosts the recipes home page Compose screen in a Hilt-injected fragment. Its view is a
 * ComposeView wrapped in the app theme.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.ui.SaltTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecipesHomePageFragment : Hilt_RecipesHomePageFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed. This ties
            // it to the fragment's view rather than to the fragment, so a new view gets a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SaltTheme {
                    // The screen starts its destinations from this fragment's activity and shows its sheets
                    // in this fragment's child fragment manager.
                    RecipesHomePageScreen(null) { this@RecipesHomePageFragment }
                }
            }
        }
    }
}
