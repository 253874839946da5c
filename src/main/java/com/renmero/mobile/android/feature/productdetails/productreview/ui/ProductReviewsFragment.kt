/*
 * Hosts the product reviews Compose screen inside a fragment and shares one view model with the
 * host activity. The product reference comes from the fragment arguments and reaches the assisted
 * factory through ProductReviewsViewModelProvider. Lifecycle hooks drive the view model: reviews
 * are ensured loaded once the view exists, a page view id is created on each start, and review
 * impressions are flushed on each stop.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.filters.ui.ShowSortDialog
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ProductReviewsFragment : Hilt_ProductReviewsFragment() {

    @Inject
    lateinit var sortDialog: ShowSortDialog

    @Inject
    internal lateinit var viewModelFactory: ProductReviewsViewModel.Factory

    /**
     * Read lazily on first use. It throws if the fragment has no arguments or nothing is stored
     * under ARG_RETAILER_PRODUCT_ID, so the fragment must be created with that argument set.
     */
    internal val productReference by lazy {
        requireNotNull(requireArguments().getParcelable<RetailerProductReference>("ARG_RETAILER_PRODUCT_ID"))
    }

    // Shared with the activity; created through the assisted factory
    private val viewModel: ProductReviewsViewModel by activityViewModels {
        val provider = ProductReviewsViewModelProvider<ProductReviewsViewModel>(this)
        // The factory ignores modelClass and always returns what the provider builds. Because
        // activityViewModels keeps the instance in the activity's store, the factory runs only
        // when that activity has none yet, and later fragments in the same activity reuse the
        // existing view model.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        }
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which follows
            // the fragment's view lifecycle rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SaltTheme {
                    ProductReviewsScreen(
                        viewModel = viewModel,
                        onSortOptionSelected = viewModel::changeSortOption,
                        modifier = Modifier,
                        reviewKey = { it.toString() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title is applied again each time the fragment returns to the
        // foreground.
        activity?.title = getString(R.string.customer_reviews)
    }

    override fun onStart() {
        super.onStart()
        viewModel.pageViewEventReporterHelper.createPageViewId(
            object : PageViewEventProvider {
                override fun providePageViewEvent() = PageViewEvent(PageId.PRODUCT_REVIEWS)
            },
        )
    }

    override fun onStop() {
        super.onStop()
        viewModel.flushReviewImpressions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.ensureReviewsLoaded()
    }
}
