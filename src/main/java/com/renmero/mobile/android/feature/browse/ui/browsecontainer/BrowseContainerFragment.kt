/*
 * Hosts the browse feature's Compose navigation inside a fragment: onCreateView returns a
 * ComposeView whose content creates a NavHostController, registers it on that view and starts
 * collectVisibleEntries so the activity-level back button follows the visible destination. Two
 * navigation helpers share that controller, and the container helper is built around the category
 * helper. The container screen and the categories screen both receive the container helper. Every
 * destination change fades for a duration read from an integer resource. The route strings here
 * must match the ones collectVisibleEntries compares against.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.integerResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.browse.navigation.BrowseCategoryNavigationImpl
import com.renmero.mobile.android.feature.browse.ui.categories.BrowseCategoriesScreen
import com.renmero.mobile.android.feature.main.ui.MainViewModel
import com.renmero.mobile.android.service.ExternalUriService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the four lateinit fields when the fragment attaches, before onCreateView, and
 * setContent reads all of them.
 */
@AndroidEntryPoint
class BrowseContainerFragment : Hilt_BrowseContainerFragment() {

    /**
     * Activity-scoped, so it is the same MainViewModel instance other fragments of the activity
     * get; it stays internal because collectVisibleEntries posts back-button events through it.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Fragment-scoped, so the container screen's state survives recompositions and configuration
     * changes for as long as this fragment does.
     */
    private val browseContainerViewModel: BrowseContainerViewModel by viewModels()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var launchDeepLink: LaunchDeepLink

    @Inject
    lateinit var externalUriService: ExternalUriService

    @Inject
    lateinit var gson: Gson

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
            .apply {
                // Ties the composition to the fragment's view lifecycle, so the graph and its
                // navController are rebuilt whenever the view is recreated.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val navController: NavHostController = rememberNavController()
                    val coroutineScope = rememberCoroutineScope()
                    // Lets Navigation.findNavController on this view or its children find the
                    // inner graph instead of an outer one.
                    Navigation.setViewNavController(this, navController)
                    // SideEffect runs after each successful composition of this content, launching
                    // a collector in coroutineScope each time; all of them are cancelled when the
                    // scope leaves the composition.
                    SideEffect { navController.collectVisibleEntries(coroutineScope, this@BrowseContainerFragment) }

                    val clearFocusAction: () -> Unit = { requireActivity().currentFocus?.clearFocus() }
                    // Built before containerNavigation because that helper takes it as a
                    // dependency.
                    val categoryNavigation = BrowseCategoryNavigationImpl(
                        navController = navController,
                        navigator = navigator,
                        launchDeepLink = launchDeepLink,
                        gson = gson,
                        resolveFragment = { this@BrowseContainerFragment },
                    )
                    val containerNavigation = BrowseContainerNavigationImpl(
                        navController = navController,
                        navigator = navigator,
                        externalUriService = externalUriService,
                        gson = gson,
                        resolveFragment = { this@BrowseContainerFragment },
                        categoryNavigation = categoryNavigation,
                    )

                    // Used as milliseconds by tween; remember is keyed on it so the four
                    // transition lambdas are recreated only when the resource value changes.
                    val animationDuration = integerResource(id = R.integer.minite_tab)
                    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
                        remember(animationDuration) { { fadeIn(animationSpec = tween(animationDuration)) } }
                    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
                        remember(animationDuration) { { fadeOut(animationSpec = tween(animationDuration)) } }
                    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
                        remember(animationDuration) { { fadeIn(animationSpec = tween(animationDuration)) } }
                    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
                        remember(animationDuration) { { fadeOut(animationSpec = tween(animationDuration)) } }

                    // startDestination must equal one of the routes declared in the builder below.
                    NavHost(
                        navController = navController,
                        startDestination = "BrowseContainer",
                        enterTransition = enterTransition,
                        exitTransition = exitTransition,
                        popEnterTransition = popEnterTransition,
                        popExitTransition = popExitTransition,
                    ) {
                        composable("BrowseContainer") {
                            BrowseContainerScreen(
                                viewModel = browseContainerViewModel,
                                navigation = containerNavigation,
                                resolveFragment = { this@BrowseContainerFragment },
                            )
                        }
                        // {args} takes one path segment after BrowseCategories/, so a value
                        // containing a slash would not match this route.
                        composable("BrowseCategories/{args}") {
                            // Gets containerNavigation rather than categoryNavigation, reaching
                            // category behaviour only through the container helper.
                            BrowseCategoriesScreen(navigation = containerNavigation)
                        }
                    }
                }
            }
    }
}
