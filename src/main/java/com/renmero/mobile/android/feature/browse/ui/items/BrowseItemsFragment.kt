/*
 * Shows one category's products in an Epoxy-backed grid, with a sort spinner, an optional
 * promotion banner and separate loading, empty and error views. Dependencies are injected in
 * onAttach. onViewCreated wires the injected controller to the RecyclerView and then observes two
 * LiveData streams from the view model: state, which drives which view is visible and feeds the
 * controller, and events, which open product details, offers, login or a shopping-list bottom
 * sheet. onDestroyView detaches the controller from the destroyed view, so the next onViewCreated
 * can attach it again cleanly.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.ui.banner.ProductsBannerView
import com.renmero.mobile.android.common.ui.paging.CategoryProductsController
import com.renmero.mobile.android.common.ui.widget.EmptyStateView
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.common.ui.widget.SortSpinner
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import app.browse.category.products.ProductActionListener
import app.browse.category.products.ProductsViewModel
import app.browse.category.products.ProductsViewModel.ViewAction
import app.browse.category.products.ProductsViewModelProvider
import app.browse.category.products.SortOptionListener
import app.auth.ui.SsoLoginLauncher
import app.preference.store.SessionStore
import app.impression.BaseProductListFragment
import app.di.ViewModelFactory
import app.getFragmentComponent
import app.reauth.DeepLinkRouter
import app.analytics.events2.PageId
import app.analytics.events2.CatalogueAttributesEvent
import app.analytics.events2.PageViewEvent
import app.products.banner.BannerBinder
import app.paginated.PaginatedCategoryProductsState
import app.browse.model.CategoryProducts
import app.decoration.GridSpacingItemDecoration
import app.carousel.CounterCleaner
import app.common.viewmodel.EventObserver
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Page-view events are exposed through pageViewEvents(), and the base class reaches the view model
 * through the overridden viewModel property.
 */
class BrowseItemsFragment : BaseProductListFragment<ProductsViewModel>() {

    /**
     * Navigation arguments: title decides whether the toolbar title is overridden, and tagHistory
     * builds the page-view crumb trail.
     */
    internal val args: BrowseItemsFragmentArgs by navArgs()

    @Inject
    lateinit var itemsDependencies: ProductsViewModel.Factory
    @Inject
    lateinit var controller: CategoryProductsController
    @Inject
    lateinit var loginLauncher: SsoLoginLauncher
    @Inject
    lateinit var appSettings: SessionStore
    @Inject
    lateinit var featureFlags: DeepLinkRouter
    @Inject
    lateinit var productsBannerImageLoader: BannerBinder

    private var counterCleaner: CounterCleaner? = null

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so an event emitted from
     * onViewCreated still reaches a subscriber that attaches later.
     */
    private val pageViewEvents: BehaviorSubject<PageViewEvent> = BehaviorSubject.create<PageViewEvent>()

    /**
     * The view model is scoped to this fragment and built by a factory that wraps a provider given
     * this fragment.
     */
    private val productsViewModel: ProductsViewModel by viewModels(
        factoryProducer = { ViewModelFactory(ProductsViewModelProvider(this)) }
    )

    /**
     * The getter always returns the delegated view model, and the setter drops any assignment, so
     * the base class cannot replace the instance.
     */
    override var viewModel: ProductsViewModel
        get() = productsViewModel
        set(_) = Unit

    override fun pageViewEvents(): Observable<PageViewEvent> = pageViewEvents

    override fun bindViews() {
        // These fill base-class fields; the same ids are looked up again in onViewCreated and in
        // the state observer.
        epoxyRecyclerView = requireView().findViewById(R.id.browse_items_recycler_view)
        contentView = requireView().findViewById(R.id.browse_items_content)
    }

    internal fun emitCategoryTags() {
        // Example: tag names ["default", "Fruit", "Apples"] give "Fruit|Apples". A null tagHistory
        // gives an empty crumb trail.
        pageViewEvents.onNext(
            PageViewEvent(
                pageId = PageId.SHOP_PRODUCTS,
                crumbTrail = (args.tagHistory ?: emptyArray()).asIterable().map { it.name }.filter { it != "default" }.joinToString(separator = "|"),
            )
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before base-class
        // attach logic and before onViewCreated uses the controller.
        getFragmentComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_browse_items, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is tied to the fragment's lifetime rather than the view's, so login subscriptions
        // survive view recreation.
        loginLauncher.disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected controller outlives the view. Clearing its callbacks and its build listener
        // drops references to this fragment and the old RecyclerView. Without this, each recreated
        // view would stack another CounterCleaner.
        controller.callbacks = null
        counterCleaner?.let { controller.removeModelBuildListener(it) }
        counterCleaner = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set click callbacks and cleaner
        controller.callbacks = ProductActionListener(this)
        // A new cleaner is bound to the new RecyclerView on every view creation and is registered
        // as a model build listener.
        counterCleaner = CounterCleaner(view.findViewById<EpoxyRecyclerView>(R.id.browse_items_recycler_view))
        counterCleaner?.let { controller.addModelBuildListener(it) }

        // setup columns
        val recyclerView: EpoxyRecyclerView = requireView().findViewById(R.id.browse_items_recycler_view)
        // Read from the raw arguments bundle, not from navArgs. If the arguments or the key are
        // missing, the result is false, which selects the regular column count.
        val isSplitView = arguments?.getBoolean("splitView") == true
        val spanCount = if (isSplitView) {
            resources.getInteger(R.integer.catalogue_browse_items_view_columns_count)
        } else {
            resources.getInteger(R.integer.items_view_columns_count)
        }
        timber.log.Timber.d("Split view: $isSplitView Columns: $spanCount")
        // The controller gets the span count before the layout manager that uses its
        // spanSizeLookup is created.
        controller.setSpanCount(spanCount)

        // configure recycler view
        val gridLayoutManager = GridLayoutManager(recyclerView.context, spanCount)
        // The layout manager and the spacing decoration below share one spanSizeLookup, so the
        // spacing follows each item's span width.
        gridLayoutManager.spanSizeLookup = controller.spanSizeLookup
        recyclerView.layoutManager = gridLayoutManager

        val dimen = resources.getDimensionPixelOffset(R.dimen.epoxy_fop_item_spacing)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                dimen,
                spanCount,
                controller.spanSizeLookup
            )
        )
        recyclerView.setController(controller)

        // setup sort spinner
        requireView().findViewById<SortSpinner>(R.id.sort_spinner).onSortOptionSelected = SortOptionListener(this)
        // This runs on every view creation, so recreating the view emits a new page-view event.
        emitCategoryTags()

        // observe state
        viewModel.state.observe(viewLifecycleOwner, Observer<PaginatedCategoryProductsState> { paginatedCategoryProductsState ->
            val state: PaginatedCategoryProductsState.State = paginatedCategoryProductsState.toState()

            // Each of the four views is shown only for its matching state. Note that the loading
            // spinner is tied to Idle.
            requireView().findViewById<LoadingStateView>(R.id.browse_items_loading_spinner).isVisible = state is PaginatedCategoryProductsState.State.Idle
            requireView().findViewById<CoordinatorLayout>(R.id.browse_items_content).isVisible = state is PaginatedCategoryProductsState.State.Loaded
            requireView().findViewById<TextView>(R.id.browse_empty_text).isVisible = state is PaginatedCategoryProductsState.State.EmptyCategory
            requireView().findViewById<EmptyStateView>(R.id.browse_error_text).isVisible = state is PaginatedCategoryProductsState.State.Error

            if (state is PaginatedCategoryProductsState.State.Loaded) {
                val categoryProducts: CategoryProducts = state.categoryProducts

                // without a title argument the toolbar shows the category name, or a generic title
                if (args.title.isBlank()) {
                    // Example: with a blank title argument and category name "Bakery", the toolbar
                    // shows "Bakery". If the name is blank too, the generic string resource is
                    // used.
                    var actionBarTitle: String = categoryProducts.categoryName
                    if (actionBarTitle.isBlank()) {
                        actionBarTitle = getString(R.string.catalogue_tags_browse_activity_title)
                    }
                    // Nullable lookup: if the host activity has no such toolbar, the title is left
                    // unchanged.
                    val toolbar: Toolbar? = requireActivity().findViewById(R.id.toolbar)
                    toolbar?.title = actionBarTitle
                }

                // This is null when no sort option is marked selected, and the analytics sort
                // field is then null.
                val sortOptionId = categoryProducts.sortOptions.find { it.selected }?.sortOptionId
                // Analytics are sent only when the base class has a pageViewId. Breadcrumbs are
                // the category ids in list order, and filters are always sent empty.
                pageViewId?.let {
                    with(viewModel) {
                        analyticsManager.trackChannelChange(
                            CatalogueAttributesEvent(
                                pageViewId = it,
                                breadCrumbs = categoryProducts.categories.map { it.id },
                                category = tagReference,
                                filters = emptyList(),
                                totalProducts = categoryProducts.totalProductCount,
                                sort = sortOptionId
                            )
                        )
                    }
                }

                // update sort spinner
                requireView().findViewById<SortSpinner>(R.id.sort_spinner).setSortOptions(categoryProducts.sortOptions)

                // With a banner, it is shown and tapping it opens that promotion's offer details.
                // Without one, hideContent runs, so a banner from an earlier Loaded state does not
                // stay on screen.
                categoryProducts.banner?.let { banner ->
                    requireView().findViewById<ProductsBannerView>(R.id.browse_items_banner)
                        .showBanner(banner, imageClickListener = {
                            val promotionReference = PromotionReference(banner.id)
                            OfferDetailsActivity.start(requireActivity(), promotionReference)
                        })

                    // The same banner view is looked up again so the image binder can load the
                    // banner image into it.
                    val bannerView: ProductsBannerView = requireView().findViewById(R.id.browse_items_banner)
                    // The click listener is attached before the image loads; the binder hides the
                    // banner content again when the image fails to load.
                    productsBannerImageLoader.bind(bannerView, banner.imageUrl) {}
                } ?: requireView().findViewById<ProductsBannerView>(R.id.browse_items_banner).hideContent()

                // display items
                controller.setData(state)
            }
        })

        // One-off navigation actions from the view model arrive here, observed for the view's
        // lifetime.
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                when (action) {
                    is ViewAction.ProductClicked -> {
                        // Product details open in a new activity, carrying the retailer product
                        // id, its group contribution and the featured flag from the action.
                        requireActivity().startActivity(
                            ProductDetailsActivity.createIntent(
                                context = requireActivity(),
                                retailerProductId = action.retailerProductId,
                                groupContribution = action.contribution,
                                isFeatured = action.featured
                            )
                        )
                    }
                    is ViewAction.GoToPromotion -> {
                        // Unlike the banner tap, this path gets its promotion id straight from the
                        // view model action.
                        OfferDetailsActivity.start(requireActivity(), action.promotionId)
                    }
                    is ViewAction.Back -> {
                        loginLauncher.startLoginForResult(this, 60)
                    }
                    is ViewAction.ShowProductBottomSheet -> {
                        val product = action.product
                        // The bottom sheet gets its inputs through a bundle: pageViewId (which may
                        // be null), both product ids wrapped in ProductReferences, and the
                        // favourite flag.
                        findNavController().navigate(
                            R.id.shoppingListsProductBottomSheetFragment,
                            bundleOf(
                                "pageViewId" to pageViewId,
                                "productReferences" to ProductReferences(
                                    productId = product.productId,
                                    retailerProductId = product.retailerProductId
                                ),
                                "isFavourite" to product.isFavorite
                            )
                        )
                    }
                }
            }
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
