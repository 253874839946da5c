/*
 * Shows the favourites page as a grid of products and switches between its loading, failed, empty,
 * promotion-empty and loaded layouts according to the list view model's state. Dependencies are
 * injected in onAttach, and every view is then looked up through a per-view cache that is cleared
 * when the view is destroyed. onViewCreated wires the Epoxy controller, the sort spinner, the
 * optional promotion toggle and an optional auth check, then observes the view model's state,
 * navigation, list events and card flag. A page view is emitted on each resume through a subject
 * the base class reads, tagged with the origin held by the container view model that is scoped to
 * the navigation graph.
 */
package com.renmero.mobile.android.feature.favorites.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.paging.CategoryProductsController
import com.renmero.mobile.android.common.ui.widget.ActionCard
import com.renmero.mobile.android.common.ui.widget.EmptyStateView
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.common.ui.widget.SortSpinner
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import app.shoppinglists.productbottomsheet.ShoppingListsProductBottomSheetFragmentArgs
import app.favorites.list.FavoritesContainerViewModel
import app.favorites.list.FavoritesListViewModel
import app.favorites.list.FavoritesListViewModel.ListEvent
import app.favorites.list.BrowseClickListener
import app.favorites.list.FavoritesSwitchListener
import app.favorites.list.PromotionsToggleResetAction
import app.favorites.list.ProductListCallbacks
import app.favorites.list.SortOptionLambda
import app.auth.ui.AuthStatusViewModel
import app.auth.ui.SsoLoginLauncher
import app.di.repository.AuthState
import app.di.ViewModelFactory
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.products.fop.ErrorMessageMapper
import app.products.fop.ProductItemFormatter
import app.impression.BaseProductListFragment
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.norvolix.ui.NorvoLixBottomSheetFragmentArgs
import app.carousel.CounterCleaner
import app.decoration.GridSpacingItemDecoration
import app.common.viewmodel.EventObserver
import app.paginated.PaginatedCategoryProductsState
import app.analytics.events2.PageComponentEvent
import app.analytics.events2.PageEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import com.renmero.mobile.android.fragmentComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

internal class FavoritesFragment : BaseProductListFragment<FavoritesListViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FavoritesListViewModel>

    @Inject
    lateinit var authenticationViewModelFactory: ViewModelFactory<AuthStatusViewModel>

    /**
     * Scoped to the favorites_container_nav back stack entry, so fragments in that graph share one
     * instance. The factory lambda reads stateViewModelFactory only on first access, which must
     * come after injection and once the fragment sits inside that graph.
     */
    private val stateViewModel by navGraphViewModels<FavoritesContainerViewModel>(R.id.favorites_container_nav) {
        ViewModelFactory(Provider { stateViewModelFactory.create(FavoritesContainerViewModel::class.java) })
    }

    @Inject
    lateinit var stateViewModelFactory: ViewModelFactory<FavoritesContainerViewModel>

    @Inject
    lateinit var analyticsTracker: FirebaseAnalyticsTracker

    @Inject
    lateinit var features: FeatureChecker

    @Inject
    lateinit var errorStatePresentationMapper: ErrorMessageMapper

    @Inject
    lateinit var productMapper: ProductItemFormatter

    /**
     * A PublishSubject delivers only to current subscribers, so a page view sent before the base
     * class subscribes is lost.
     */
    private val pageViewEvents = PublishSubject.create<PageViewEvent>()

    override fun pageViewEvents(): Observable<PageViewEvent> = pageViewEvents

    /**
     * Keeps the fragment's own pageViewId and the shared container's copy in step, so the bottom
     * sheets and the tracking below use the same id.
     */
    fun setSessionId(pageViewId: UUID) {
        this.pageViewId = pageViewId
        stateViewModel.pageViewId = pageViewId
    }

    /**
     * Uses the fragment itself as the owner, so this view model is private to the fragment and not
     * shared with the rest of the graph.
     */
    private val listViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FavoritesListViewModel::class.java)
    }

    private lateinit var categoryProductsController: CategoryProductsController

    @Inject
    lateinit var loginLauncher: SsoLoginLauncher

    /**
     * Fills the base class's view fields through the cache; both fields are left null if the
     * fragment has no view yet.
     */
    override fun bindViews() {
        epoxyRecyclerView = findCachedView(R.id.favorites_epoxy_recycler) as EpoxyRecyclerView?
        contentView = findCachedView(R.id.content) as CoordinatorLayout?
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that every @Inject field, including the
        // factories behind the lazy view models, is set before any later lifecycle step uses it.
        fragmentComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_favorites, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy rather than onDestroyView, so login subscriptions outlive view
        // recreation and end only with the fragment.
        loginLauncher.disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller outlives nothing here, but its callbacks hold this fragment; clearing
        // them and the view cache stops views of the destroyed hierarchy from being reused when a
        // new view is created.
        categoryProductsController.callbacks = null
        viewCache?.clear()
    }

    fun releaseViews() {
        viewCache?.clear()
    }

    /**
     * The getter always returns listViewModel and the setter discards its argument, so the base
     * class cannot replace the view model.
     */
    override var viewModel: FavoritesListViewModel
        get() = listViewModel
        set(_) = Unit

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from product details or another activity counts as a
        // new page view.
        sendPageView()
    }

    fun sendPageView() {
        pageViewEvents.onNext(PageViewEvent(PageId.FAVOURITES, source = stateViewModel.analyticsOrigin))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the new auth flow, unauthenticated users are sent to the authentication screen
        if (!features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            // Taken from the activity scope, so the auth status is shared with other screens in
            // the same activity. The refresh is requested before observing, and an Unauthenticated
            // value navigates to the authentication destination.
            val authenticationViewModel = ViewModelProvider(requireActivity(), authenticationViewModelFactory)[AuthStatusViewModel::class.java]

            authenticationViewModel.refreshAuthStatus()
            authenticationViewModel.authStatus.observe(viewLifecycleOwner) { authState ->
                if (authState == AuthState.Unauthenticated) {
                    findNavController().navigate(R.id.authentication)
                }
            }
        }

        (findCachedView(R.id.favorites_empty_state_view) as EmptyStateView)
            .setButtonOnClickListener(BrowseClickListener(this))

        (findCachedView(R.id.failed_layout) as TextView).text = context?.getString(R.string.grocerylist_loading_failed)

        // A new controller is made for each view, since onDestroyView detaches the old one's
        // callbacks.
        categoryProductsController = CategoryProductsController(errorStatePresentationMapper, productMapper)
        categoryProductsController.callbacks = ProductListCallbacks(this)
        // The listener is given the recycler and runs after each model build of the controller.
        categoryProductsController.addModelBuildListener(CounterCleaner(findCachedView(R.id.favorites_epoxy_recycler) as EpoxyRecyclerView))

        (findCachedView(R.id.favorites_epoxy_recycler) as EpoxyRecyclerView).apply {
            val spacing = this@FavoritesFragment.resources.getDimensionPixelOffset(R.dimen.epoxy_fop_item_spacing)
            val columnCount = this@FavoritesFragment.resources.getInteger(R.integer.items_view_columns_count)
            // The span size lookup tells the decoration how many columns each item spans, so the
            // spacing from resources fits full-width rows and single cells alike.
            addItemDecoration(GridSpacingItemDecoration(spacing, columnCount, categoryProductsController.spanSizeLookup))

            setController(categoryProductsController)
        }

        // When the flag is off, the promotions card keeps the visibility set in the layout and no
        // toggle listener is attached.
        if (features.areFeaturesEnabled(FeatureFlag.FAVORITES_PROMOTION_FILTER)) {
            (findCachedView(R.id.promotions_card) as CardView).visibility = View.VISIBLE

            (findCachedView(R.id.promotions_toggle) as SwitchMaterial).setOnCheckedChangeListener(FavoritesSwitchListener(this@FavoritesFragment))

            (findCachedView(R.id.favorites_no_promotion_state_view) as EmptyStateView)
                .setButtonOnClickListener(PromotionsToggleResetAction(this@FavoritesFragment))
        }

        (findCachedView(R.id.sort_spinner) as SortSpinner).onSortOptionSelected = SortOptionLambda(this)

        // Each state shows a fixed set of layouts. Idle shows only the loading view. Error shows
        // the failed text. EmptyCategory shows empty_layout with the general empty view.
        // EmptyPromotions shows empty_layout with the no-promotion view and also keeps the content
        // container visible, while the spinner and recycler stay hidden. Loaded shows the content,
        // spinner and recycler.
        viewModel.state.observe(viewLifecycleOwner) {
            val state = it.toState()
            (findCachedView(R.id.loading_layout) as LoadingStateView).visibility = if (state is PaginatedCategoryProductsState.State.Idle) View.VISIBLE else View.GONE

            findCachedView(R.id.failed_layout)!!.visibility = if (state is PaginatedCategoryProductsState.State.Error) View.VISIBLE else View.GONE

            val showEmptyLayout = state is PaginatedCategoryProductsState.State.EmptyCategory
            val emptyPromotionState = state is PaginatedCategoryProductsState.State.EmptyPromotions

            (findCachedView(R.id.empty_layout) as LinearLayout).visibility = if (showEmptyLayout || emptyPromotionState) View.VISIBLE else View.GONE
            (findCachedView(R.id.favorites_no_promotion_state_view) as EmptyStateView).visibility = if (emptyPromotionState) View.VISIBLE else View.GONE

            (findCachedView(R.id.favorites_empty_state_view) as EmptyStateView).visibility = if (showEmptyLayout) View.VISIBLE else View.GONE

            val showContent = state is PaginatedCategoryProductsState.State.Loaded

            (findCachedView(R.id.content) as CoordinatorLayout).visibility = if (showContent || emptyPromotionState) View.VISIBLE else View.GONE
            (findCachedView(R.id.sort_spinner) as SortSpinner).visibility = if (showContent) View.VISIBLE else View.GONE
            (findCachedView(R.id.favorites_epoxy_recycler) as EpoxyRecyclerView).visibility = if (showContent) View.VISIBLE else View.GONE

            // showContent is true only for Loaded, so the cast matches. The sort options are set
            // before the controller receives the new data.
            if (showContent) {
                (findCachedView(R.id.sort_spinner) as SortSpinner).setSortOptions((state as PaginatedCategoryProductsState.State.Loaded).categoryProducts.sortOptions)
                categoryProductsController.setData(state)
            }
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // Navigates home only when consume() returns a value, so an event that has already
            // been consumed does not navigate again.
            it.consume()?.let {
                findNavController().navigate(R.id.home)
            }
        }

        viewModel.listEvents.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is ListEvent.ProductClicked -> {
                        requireActivity().startActivity(
                            ProductDetailsActivity.createIntent(
                                requireActivity(),
                                event.retailerProductId,
                                event.contribution,
                            ),
                        )
                    }
                    is ListEvent.GoToPromotion -> {
                        OfferDetailsActivity.Launcher.start(requireActivity(), event.promotionId)
                    }
                    is ListEvent.ShowProductBottomSheet -> {
                        // Copies the inherited pageViewId into a local so that the builder gets
                        // the value that is current when the event is handled.
                        val pageViewId = pageViewId
                        val productReferences = ProductReferences(
                            event.product.productId,
                            event.product.retailerProductId,
                        )

                        val isFavorite = event.product.isFavorite

                        val bundle = ShoppingListsProductBottomSheetFragmentArgs
                            .Builder(
                                pageViewId,
                                productReferences,
                                isFavorite,
                            ).build().toBundle()

                        // The bottom sheet receives the page view id, both product ids and the
                        // current favourite flag as its navigation arguments.
                        findNavController().navigate(R.id.shoppingListsProductBottomSheetFragment, bundle)
                    }
                }
            },
        )
        // Both the card above the list and the card in the empty layout follow the same flag.
        // Their click listeners are set again on each emission.
        viewModel.norvoLixCard.observe(viewLifecycleOwner) { show ->
            (findCachedView(R.id.instant_shop_action_card) as ActionCard).visibility = if (show) View.VISIBLE else View.GONE
            (findCachedView(R.id.instant_shop_action_card) as ActionCard).setButtonClickListener { navigateToNorvoLix() }

            (findCachedView(R.id.empty_instant_shop_action_card) as ActionCard).visibility = if (show) View.VISIBLE else View.GONE
            (findCachedView(R.id.empty_instant_shop_action_card) as ActionCard).setButtonClickListener { navigateToNorvoLix() }

            if (show) {
                // Each true emission appends one card impression, so repeated true values add
                // repeated entries.
                viewModel.pageComponentImpressions.add(
                    PageComponentEvent.PageComponent(
                        PageComponentEvent.PageComponent.PageComponentType.CARD_IMPRESSION,
                        listOf(
                            PageComponentEvent.PageComponent.ComponentField(
                                PageComponentEvent.PageComponent.ComponentField.FieldName.CARD_TYPE,
                                "norvoLixCard",
                            ),
                        ),
                    ),
                )
            }
        }
    }

    // Caches view lookups by id; nothing is cached while the fragment has no view
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * A missing view is stored as null, and because only null triggers a lookup, that id is
     * searched again on every call. Without a root view the method returns null and caches
     * nothing. For example, the first call for R.id.content runs findViewById and stores the
     * result, and later calls return the stored view until the cache is cleared.
     */
    private fun findCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var foundView = viewCache!![viewId]
        if (foundView == null) {
            val rootView = view ?: return null
            foundView = rootView.findViewById(viewId)
            viewCache!![viewId] = foundView
        }
        return foundView
    }

    private fun navigateToNorvoLix() {
        // The page view id is added under the key "pageViewId" on top of the generated arguments,
        // and navigation happens before tracking.
        val bundle = NorvoLixBottomSheetFragmentArgs.Builder().build().toBundle().apply { putSerializable("pageViewId", pageViewId) }
        findNavController().navigate(R.id.instant_shop_dialog, bundle)
        val favoritesViewModel = viewModel
        // The click is tracked only when a page view id has been set; navigation has already
        // happened either way.
        pageViewId?.let {
            favoritesViewModel.analyticsManager.trackSessionSettings(
                PageEvent(
                    it,
                    PageEvent.PageEventType.INSTANT_SHOP_BUTTON_CLICKED,
                    emptyList(),
                ),
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
