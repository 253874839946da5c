/*
 * Shows the meal planner screen as a Compose view inside a Hilt-injected fragment. onCreateView
 * builds the Compose tree around the view model, and onViewCreated links that view model's
 * notifications to the fragment. On every resume, onResume registers a page view event that
 * carries the favorites container id. That id is null when no container is resolved.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationsObserver
import com.renmero.mobile.android.lib.favorites.di.FavoritesContainerResolver
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MealPlannerFragment : Hilt_MealPlannerFragment() {
    private val viewModel: MealPlannerViewModel by viewModels()

    @Inject lateinit var notificationsObserver: NotificationsObserver

    @Inject lateinit var favoritesContainerResolver: FavoritesContainerResolver

    @Inject lateinit var pageViewEventReporterHelper: PageViewEventReporterHelper

    /**
     * Resolved at most once per fragment instance, the first time the page view event is built,
     * and reused after that; a null container gives a null shoppingListId.
     */
    private val favoritesContainer by lazy { favoritesContainerResolver.getFavoritesContainer() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle rather than the fragment itself,
        // so it is released when the view is destroyed, for example on the back stack, and rebuilt
        // in the next onCreateView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SaltTheme {
                MealPlannerScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to the screen registers a fresh page view; the view
        // model's click handler later reads a page view id from a helper of this same type.
        pageViewEventReporterHelper.createPageViewId(
            object : PageViewEventProvider {
                override fun providePageViewEvent(): PageViewEvent =
                    PageViewEvent(
                        id = PageId.MEAL_PLANNER_FALSE_DOOR,
                        shoppingListId = favoritesContainer?.containerId,
                    )
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is passed as the notification source because it implements
        // NotificationObservable by delegating to its NotificationController.
        notificationsObserver.observeFragment(this, viewModel)
    }
}
