/*
 * Shows the results of one search term. The term comes from the navigation arguments, and the
 * fragment switches between loading, error, empty and result layouts as the view model's state
 * changes. Dependencies are assigned in onAttach, the list, empty state, refresh and sort handlers
 * are wired in onViewCreated, and a single state observer then decides which layout is visible and
 * fills it. Page views go out through a BehaviorSubject on each start and on each reset. Click,
 * navigation and deep-link requests arrive as one-shot events from the view model.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.content.Context
import android.os.Build
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.banner.ProductsBannerView
import com.renmero.mobile.android.common.ui.widget.EmptyStateView
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.common.ui.widget.SortSpinner
import com.renmero.mobile.android.feature.main.ui.MainViewModel
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import app.auth.ui.SsoLoginLauncher
import app.search.results.RefreshListener
import app.search.results.ResultsControllerCallbacks
import app.search.results.ResultsViewModelProvider
import app.search.results.SearchResultsFragmentArgs
import app.search.results.SearchResultsViewModelFactory
import app.search.results.SearchState
import app.search.results.SearchToBrowseClickListener
import app.search.results.SearchToBrowseNavListener
import app.search.results.SearchViewModel
import app.search.results.SortSelectionHandler
import app.impression.BaseProductListFragment
import app.preference.store.SessionStore
import app.products.banner.BannerBinder
import app.di.AppComponent
import app.di.ViewModelFactory
import app.delivery.util.DeliveryUtils
import app.reauth.DeepLinkRouter
import app.carousel.CounterCleaner
import app.decoration.GridSpacingItemDecoration
import app.common.viewmodel.EventObserver
import app.net.retrofit.errors.ConnectionError
import app.network.CollectionUtils
import app.products.fop.ErrorMessageMapper
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.analytics.events.SessionSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

/**
 * Acts as a product list screen for search and as a SessionSource. It publishes page views and
 * receives the page view id that is later passed to the view model and to the bottom sheet.
 */
class SearchResultsFragment :
    BaseProductListFragment<SearchViewModel>(), SessionSource {

    /**
     * Supplies searchTerm, which is used for the page view event, the shared search text, the
     * empty-state titles, the accessibility announcement and the toolbar content description.
     */
    internal val args: SearchResultsFragmentArgs by navArgs()
    private val resultsViewModel: SearchViewModel by viewModels { ViewModelFactory(ResultsViewModelProvider(this)) }
    /**
     * Always returns the fragment-scoped resultsViewModel. Any value assigned through the setter
     * is discarded, so the base class and this fragment both use the same instance.
     */
    override var viewModel: SearchViewModel
        get() = resultsViewModel
        set(value) = Unit
    /**
     * Resolved lazily with mainViewModelFactory, so the first access, in onResume, relies on
     * onAttach having already assigned that factory.
     */
    private val sharedActivityViewModel: MainViewModel by activityViewModels { mainViewModelFactory }
    lateinit var viewModelFactory: SearchViewModel.SearchViewModelFactory
    lateinit var mainViewModelFactory: ViewModelFactory<MainViewModel>
    lateinit var externalUriService: DeepLinkRouter
    lateinit var controller: SearchResultsController
    lateinit var productsBannerPresenter: SessionStore
    lateinit var analyticsTracker: SsoLoginLauncher
    lateinit var productsBannerImageLoader: BannerBinder
    /**
     * Holds the model-build listener tied to the current RecyclerView. It exists only between
     * onViewCreated and onDestroyView.
     */
    private var counterCleaner: CounterCleaner? = null
    
    /**
     * A BehaviorSubject keeps the latest PageViewEvent and replays it to each new subscriber of
     * observeEvents. A subscriber that arrives after onStart still receives the current page view.
     */
    val pageViewSubject = BehaviorSubject.create<PageViewEvent>()

    override fun observeEvents(): Observable<PageViewEvent> = pageViewSubject


    /**
     * Stores the id on the fragment, where it is later put into the bottom sheet arguments and
     * passed to the view model on reset. It also pushes the id into the view model's
     * pageViewIdSubject so its streams can tag their events with it.
     */
    override fun setSessionId(pageViewId: UUID) {
        this.pageViewId = pageViewId
        viewModel.subjects.pageViewIdSubject.onNext(pageViewId)
        timber.log.Timber.i("Reported Page View Id is $pageViewId")
    }

    /**
     * Gives the base class the list and the content container from the inflated layout. Both are
     * null if called while no view exists.
     */
    override fun bindViews() {
        epoxyRecyclerView = view?.findViewById(R.id.search_recycler_view)
        contentView = view?.findViewById(R.id.search_results_layout)
    }

    /**
     * Picks the first TextView child of the toolbar. It returns null when there is no toolbar or
     * the toolbar has no TextView child, and callers use ?. so both cases are skipped.
     */
    fun getToolbarTitleView(): TextView? {
        return (view?.findViewById<Toolbar>(R.id.toolbar))
            ?.children
            ?.firstOrNull { it is TextView } as TextView?
    }

    /**
     * Called from onStart and from resetAndSearch, so a page view is emitted each time the screen
     * becomes visible and each time the search is rerun.
     */
    fun reportPageView() {
        pageViewSubject.onNext(PageViewEvent(PageId.SEARCH, args.searchTerm))
        timber.log.Timber.i("Reporting Page View for page SEARCH")
    }

    /**
     * All lateinit fields are assigned here before super.onAttach. The controller, router and
     * banner binder must exist before onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        // Injects this fragment's dependencies from the fragment component
        (DeliveryUtils.getFragmentComponent(this) as AppComponent.FragmentComponentImpl).run {
            viewModelFactory =
                SearchResultsViewModelFactory(
                    appComponent.resourcesProvider,
                    appComponent.schedulersProvider,
                    appComponent.eventReporterProvider,
                    appComponent.singletonCImpl.basketPresenter2Provider,
                    appComponent.sessionStoreProvider,
                    appComponent.singletonCImpl.favoritesSourceProvider,
                    appComponent.singletonCImpl.performanceTracerProvider,
                    appComponent.searchUseCaseProvider,
                    appComponent.singletonCImpl.shoppingListsEventSourceProvider
                )

            mainViewModelFactory = ViewModelFactory(appComponent.mainViewModelProvider)

            externalUriService = appComponent.deepLinkRouterProvider.get()

            // The controller is created once per attach, so it outlives each view. This is why the
            // view-bound listener is removed in onDestroyView.
            controller = SearchResultsController(
                requireContext(), appComponent.singletonCImpl.productItemFormatterProvider.get(), ErrorMessageMapper(requireContext())
            )
            productsBannerPresenter = appComponent.sessionStoreProvider.get()
            analyticsTracker = appComponent.singletonCImpl.ssoLoginLauncherProvider.get()
            productsBannerImageLoader = BannerBinder()
        }
        super.onAttach(context)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_search_results, container, false)

    /**
     * Detaches the CounterCleaner from the controller because that listener was built around the
     * RecyclerView of the view now being destroyed. onViewCreated adds a new one for the next
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        counterCleaner?.let { controller.removeModelBuildListener(it) }
        counterCleaner = null
    }

    override fun onPause() {
        super.onPause()
        // Clears the shared search text while this screen is not in the foreground, and onResume
        // puts the term back.
        sharedActivityViewModel.searchText.value = ""
    }

    override fun onResume() {
        super.onResume()
        sharedActivityViewModel.searchText.value = args.searchTerm
    }

    override fun onStart() {
        super.onStart()
        reportPageView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on every view creation so the controller's callbacks point at this fragment.
        controller.callbacks = ResultsControllerCallbacks(this)

        requireView().findViewById<EpoxyRecyclerView>(R.id.search_recycler_view).run {
            // Registers a fresh listener for this RecyclerView and keeps it so it can be removed
            // when the view is destroyed.
            counterCleaner = CounterCleaner(this).also { controller.addModelBuildListener(it) }
        }

        requireView().findViewById<EpoxyRecyclerView>(R.id.search_recycler_view).apply {

            // Spacing and column count come from resources, and the controller's spanSizeLookup
            // lets the decoration know how many columns each item spans.
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.epoxy_fop_item_spacing),
                    resources.getInteger(R.integer.items_view_columns_count),
                    controller.spanSizeLookup
                )
            )

            setController(controller)
        }

        // Gives the empty-state view an initial setup with the requested term. The Success branch
        // replaces it later with a title that may include the corrected term and a different click
        // listener.
        requireView().findViewById<EmptyStateView>(R.id.search_empty_state_view)

            .setup(
                EmptyStateView.EmptyState(
                    iconRes = R.drawable.search,
                    title = getString(R.string.title_empty_state_search, args.searchTerm),
                    subtitle = getString(R.string.subtitle_empty_state_search),
                    buttonTitle = getString(R.string.nav_drawer_primary_browse),
                    clickListener = SearchToBrowseNavListener(this)
                )
            )

        // Kept hidden until the first state arrives, and then the observer sets its visibility.
        requireView().findViewById<EmptyStateView>(R.id.search_empty_state_view).visibility = View.GONE


        requireView().findViewById<SwipeRefreshLayout>(R.id.search_error_swipe_to_refresh)
            .setOnRefreshListener(RefreshListener(this))

        requireView().findViewById<SortSpinner>(R.id.sort_spinner).onSortOptionSelected = SortSelectionHandler(this)

        // Each emitted state is reduced to one outcome. Exactly one of the four containers is then
        // made visible: loading for Idle, the error refresh layout for Failure, the empty-state
        // view for Success, and the results layout for Partial.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            val outcome = state.toOutcome()
            // Reset on every state so that the pull-to-refresh indicator stops once a result,
            // failure or new load arrives.
            requireView().findViewById<SwipeRefreshLayout>(
                R.id.search_error_swipe_to_refresh
            ).isRefreshing = false
            requireView().findViewById<LoadingStateView>(R.id.search_loading_layout).visibility = if (outcome is SearchState.Outcome.Idle) View.VISIBLE else View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.search_error_swipe_to_refresh).visibility = if (outcome is SearchState.Outcome.Failure) View.VISIBLE else View.GONE
            requireView().findViewById<EmptyStateView>(R.id.search_empty_state_view).visibility = if (outcome is SearchState.Outcome.Success) View.VISIBLE else View.GONE
            requireView().findViewById<CoordinatorLayout>(
                R.id.search_results_layout
            ).visibility = if (outcome is SearchState.Outcome.Partial) View.VISIBLE else View.GONE

            when (outcome) {
                is SearchState.Outcome.Idle -> Unit
                is SearchState.Outcome.Failure -> {
                    // A ConnectionError gets the no-internet icon and texts. Any other error gets
                    // only a general title. Neither case has a button, so recovery is through
                    // pull-to-refresh.
                    val includeOnePlusState = when (outcome.error) {
                        is ConnectionError -> EmptyStateView.EmptyState(
                            iconRes = R.drawable.no_internet,
                            title = getString(R.string.error_screen_no_internet_title),
                            subtitle = getString(
                                R.string.error_screen_no_internet_description
                            ),
                            buttonTitle = null,
                            clickListener = null
                        )
                        else -> EmptyStateView.EmptyState(
                            iconRes = null,
                            title = getString(R.string.error_general),
                            subtitle = null,
                            buttonTitle = null,
                            clickListener = null
                        )
                    }
                    requireView().findViewById<EmptyStateView>(R.id.search_error_layout)
                        .setup(includeOnePlusState)
                }
                is SearchState.Outcome.Success -> {
                    val searchTerm = outcome.searchResult.query.searchTerm
                    val correctedSearchTerm = outcome.searchResult.query.correctedSearchTerm
                    val titleWithStandardPart = getString(R.string.title_empty_state_search_no_results, searchTerm)
                    // The corrected term is added to the title only when there is a correction and
                    // clusters is empty. The Partial branch handles the opposite case, a
                    // correction with clusters, through the info bar.
                    val title = if (correctedSearchTerm != null && outcome.searchResult.clusters.isEmpty()) {
                        val optionalSponsorPart = getString(
                            R.string.title_empty_state_search_no_results_optional_part_version_a, correctedSearchTerm
                        )
                        "$titleWithStandardPart $optionalSponsorPart"
                    } else titleWithStandardPart

                    (requireView().findViewById<EmptyStateView>(
                        R.id.search_empty_state_view
                    )).setup(
                        EmptyStateView.EmptyState(
                            iconRes = R.drawable.search,
                            title = title,
                            subtitle = getString(R.string.subtitle_empty_state_search),
                            buttonTitle = getString(R.string.nav_drawer_primary_browse),
                            clickListener = SearchToBrowseClickListener(this)
                        )
                    )

                    // On API 28 and above, a hover-enter event is sent to the toolbar title before
                    // the announcement below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                    }

                    (requireView().findViewById<EmptyStateView>(
                        R.id.search_empty_state_view)).announceForAccessibility(
                        getString(R.string.title_empty_state_search_no_results, args.searchTerm)
                    )
                }
                is SearchState.Outcome.Partial -> {
                    // Sort options are refreshed from each partial result, so the spinner reflects
                    // the options returned for the current query.
                    requireView().findViewById<SortSpinner>(
                        R.id.sort_spinner
                    ).setSortOptions(outcome.searchResult.sortOptions)

                    val searchBannerVisibility = outcome.searchResult.banner
                    // With no banner in the result, the banner content is hidden. Otherwise it is
                    // shown, and a tap routes its targetUri only when that value is non-null.
                    if (searchBannerVisibility == null) {
                        (requireView().findViewById<ProductsBannerView>(
                            R.id.search_banner)
                            ).hideContent()
                    } else {
                        (requireView().findViewById<ProductsBannerView>(
                            R.id.search_banner)
                            ).showBanner(searchBannerVisibility, imageClickListener = {
                                searchBannerVisibility.targetUri?.let {
                                    externalUriService.route(requireActivity(), Uri.parse(it))
                                }
                            })

                        // The image's load reports the banner as displayed.
                        productsBannerImageLoader.bind(requireView().findViewById(
                            R.id.search_banner),
                            searchBannerVisibility.imageUrl,
                            {
                                // Runs from the binder's callback after binding the image URL, and
                                // passes the banner into the view model's bannerDisplayedSubject.
                                viewModel.subjects.bannerDisplayedSubject.onNext(searchBannerVisibility)
                            })
                    }

                    val correctedSearchTermInformationView = requireView().findViewById<TextView>(
                        R.id.search_corrected_search_term_information_bar)
                    val searchInfo = outcome.searchResult.query
                    val correctedSearchTerm = searchInfo.correctedSearchTerm

                    // The information bar is shown only when a corrected term exists and clusters
                    // is not empty. In every other Partial case it is hidden.
                    if (correctedSearchTerm != null && !outcome.searchResult.clusters.isEmpty()) {
                        val searchTerm = searchInfo.searchTerm
                        
                        /* LEFT SINGLE QUOTATION MARK */
                        val originalSearchTerm = getString(R.string.title_empty_state_search_no_results, searchTerm)
                            .replace("\u2018".toRegex(), "")
                            
                            /* RIGHT SINGLE QUOTATION MARK */
                            .replace("\u2019".toRegex(), "") 

                        // Both strings have the left and right single quotation marks removed. The
                        // removal shortens the text, and the span offsets below are computed from
                        // these shortened strings.
                        val correctedSearchTermSuggestion = getString(
                            R.string.title_empty_state_search_no_results_optional_part_version_b,
                            correctedSearchTerm)
                            /* LEFT SINGLE QUOTATION MARK */
                            .replace("\u2018".toRegex(), "")
                            
                            /* RIGHT SINGLE QUOTATION MARK */
                            .replace("\u2019".toRegex(), "")

                        // The span passed to applySpan starts at length minus term length minus
                        // one and ends at length minus one. For a 20-character string and a
                        // 5-character term this gives 14 to 19, which is the five characters just
                        // before the last character.
                        val spanOriginalSearchTerm = SpannableString(originalSearchTerm)
                        CollectionUtils.applySpan(
                            spanOriginalSearchTerm,
                            originalSearchTerm.length - searchTerm.length - 1,
                            originalSearchTerm.length - 1
                        )

                        val spanCorrectedSearchTermSuggestion = SpannableString(
                            correctedSearchTermSuggestion)
                        // Uses the same offset rule as above, measured with the corrected term's
                        // length inside the suggestion string.
                        CollectionUtils.applySpan(
                            spanCorrectedSearchTermSuggestion,
                            correctedSearchTermSuggestion.length - correctedSearchTerm.length - 1,
                            correctedSearchTermSuggestion.length - 1
                        )

                        // The two spanned parts are joined with one space, and the spans are kept
                        // in the resulting text.
                        val SpanInfoBar = SpannableStringBuilder()
                        SpanInfoBar
                            .append(spanOriginalSearchTerm)
                            .append(" ")
                            .append(spanCorrectedSearchTermSuggestion)

                        correctedSearchTermInformationView.text = SpanInfoBar
                        correctedSearchTermInformationView.visibility = View.VISIBLE

                    } else {
                        correctedSearchTermInformationView.visibility = View.GONE
                    }

                    // The controller builds the list from the whole Partial outcome. Stopping the
                    // trace only here means that only a partial result ends the full-run
                    // measurement.
                    controller.setData(outcome)
                    viewModel.run {
                        // The trace name is chosen by login state, so logged-in and logged-out
                        // runs are recorded under different names.
                        firebasePerformanceMeter.stopTrace(
                            when {
                                preferenceStore.isUserLoggedIn() -> "searchPerformance_loggedin_fullrun"
                                else -> "searchPerformance_loggedout_fullrun"
                            }
                        )
                    }

                    getToolbarTitleView()?.contentDescription = getString(R.string.search_results_content_description, args.searchTerm)
                }

            }

        })


        // EventObserver delivers each view event once, and each event type below maps to one
        // navigation action.
        viewModel.searchResultEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is SearchViewModel.ViewEvent.ShowProductBottomSheet -> {
                    val productReferences = ProductReferences(
                        productId = it.product.productId, retailerProductId = it.product.retailerProductId
                    )

                    // The bottom sheet receives the current pageViewId, the two product ids and
                    // the favourite flag as bundle arguments.
                    findNavController().navigate(
                        R.id.shoppingListsProductBottomSheetFragment,
                        bundleOf("pageViewId" to pageViewId, "productReferences" to productReferences, "isFavourite" to it.product.isFavorite)
                    )
                }
                is SearchViewModel.ViewEvent.ProductClicked -> {
                    // Opens product details as a new activity with the product's retailer id,
                    // contribution and featured flag.
                    requireActivity().startActivity(
                        ProductDetailsActivity.createIntent(
                            requireActivity(),
                            it.retailerProductId,
                            it.contribution,
                            it.featured
                        )
                    )
                }
                is SearchViewModel.ViewEvent.LaunchAdBannerDeepLink -> {
                    // Routes the banner's deep link through the same router as the banner image
                    // tap.
                    externalUriService.route(requireActivity(), it.uri)
                }
            }

        })


    }

    /**
     * Holds the static reset helper used to rerun a search on an existing fragment.
     */
    companion object {
        // Restarts the result streams and runs the search again with the given value
        @JvmStatic
        fun resetAndSearch(searchResultsFragment: SearchResultsFragment, query: String?) {
            // The page view id is passed to the view model before its streams are rebuilt.
            searchResultsFragment.viewModel.setPageViewId(searchResultsFragment.pageViewId)
            // Disposing the old subscriptions before setUpStreams keeps the earlier streams from
            // emitting alongside the new ones.
            searchResultsFragment.viewModel.subjects.run {
                disposables.dispose()
                setUpStreams()
            }
            // A new page view is reported before setSortOption(query) restarts the search, so
            // later events follow the fresh page view.
            searchResultsFragment.reportPageView()
            searchResultsFragment.viewModel.setSortOption(query)
        }
    }
}
