/*
 * Hosts the Regulars screen as a Compose view inside a Hilt-injected fragment and reports its page
 * views. Each resume emits a PageViewEvent into a replaying shared flow that collectors read
 * through observeEvents, and reportPageView passes the returned id to the view model. Pause is
 * forwarded to the view model, and view events from the view model are handed to
 * handleChangeFrequencyResult while the view exists.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.favorites.di.FavoritesContainerResolver
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailActivityLauncher
import com.renmero.mobile.android.lib.regulars.ShowAddToRegulars
import com.renmero.mobile.android.lib.regulars.ShowChangeFrequency
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegularsFragment : Hilt_RegularsFragment(), PageViewEventReporter {

    @Inject
    lateinit var productUiMapper: ProductUiMapper

    @Inject
    lateinit var favoritesContainerResolver: FavoritesContainerResolver

    @Inject
    lateinit var showAddToRegulars: ShowAddToRegulars

    @Inject
    lateinit var showChangeFrequency: ShowChangeFrequency

    @Inject
    lateinit var productDetailActivityLauncher: ProductDetailActivityLauncher

    private val viewModel: RegularsViewModel by viewModels()

    /**
     * The lazy delays resolveContainer until first read in onResume, because the lambda reads a
     * lateinit field that throws if read before injection.
     */
    private val favoritesContainerLazy = lazy { favoritesContainerResolver.resolveContainer(this) }

    /**
     * With replay = 1, a collector that subscribes after onResume still receives the most recent
     * event, and each new emit replaces it.
     */
    private val pageViewEvents = MutableSharedFlow<PageViewEvent>(replay = 1)

    override fun observeEvents(): Flow<PageViewEvent> = pageViewEvents

    /**
     * The id is both stored and captured by a provider lambda that returns this same id.
     */
    override fun reportPageView(pageViewId: UUID) {
        viewModel.setPageViewId(pageViewId)

        viewModel.setPageViewIdProvider { pageViewId }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SaltTheme {
                RegularsScreen(
                    viewModel = viewModel,
                    productUiMapper = productUiMapper
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        // emit suspends, so it runs in a coroutine; if the resolver returns null, source and
        // sourceEventId are both null.
        lifecycleScope.launch {
            pageViewEvents.emit(
                PageViewEvent(
                    pageId = PageId.REGULARS,
                    source = favoritesContainerLazy.value?.pageViewSource,
                    sourceEventId = favoritesContainerLazy.value?.containerId
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not add a second one.
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            handleChangeFrequencyResult(it)
        }
    }
}
