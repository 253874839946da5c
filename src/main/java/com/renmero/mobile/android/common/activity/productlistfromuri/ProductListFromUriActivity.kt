/*
 * Shows a list of products whose references are parsed from the data URI of the launching intent,
 * and handles every interaction with that list. The view model is built from the parsed values.
 * Its LiveData state drives the loading, error, empty and success views and feeds the Epoxy
 * controller, while its event flow opens login, a shopping-list bottom sheet, product details or a
 * promotion. Product card callbacks are routed back to the view model. Impression tracking follows
 * the lifecycle: the visibility tracker is attached in onResume and detached in onPause, and each
 * non-null page view id triggers a report of the cards currently on screen.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri

import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.shoppinglists.productbottomsheet.ShoppingListsProductBottomSheetFragmentArgs
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.renmero.mobile.android.R
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.view.ProductCardViewModel_
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.login.AuthenticationLauncher
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView.Companion.showTitleRes
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationsObserver
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.epoxy.EpoxyFopCleaner
import com.renmero.mobile.android.databinding.ActivityProductListFromUriBinding
import com.renmero.mobile.android.feature.product.list.ProductListUriParser
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment
import com.renmero.mobile.android.lib.browse.navigation.PromotionActivityParams
import com.renmero.mobile.android.lib.product.ui.AlternativesFragmentDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailActivityLauncher
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.android.util.getVisibleModels
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductListFromUriActivity : Hilt_ProductListFromUriActivity(), PageViewEventProvider {

    /**
     * Every page view event from this screen reports the PRODUCT_RANGE page id, whatever products
     * the URI lists.
     */
    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(PageId.PRODUCT_RANGE)

    /**
     * Read only inside the viewModels factory below, so it is always injected by the time the view
     * model is first created.
     */
    @Inject
    lateinit var viewModelFactory: ProductListFromUriViewModel.Factory

    @Inject
    internal lateinit var productListUriParser: ProductListUriParser

    @Inject
    lateinit var controller: ProductListFromUriEpoxyController

    @Inject
    lateinit var alternativesFragmentDelegate: AlternativesFragmentDelegate

    @Inject
    lateinit var loginLauncher: AuthenticationLauncher

    @Inject
    lateinit var notificationsObserver: NotificationsObserver

    @Inject
    lateinit var productDetailsActivityLauncher: ProductDetailActivityLauncher

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: ActivityProductListFromUriBinding

    /**
     * Kept so the same listener instance can be removed from the controller in onDestroy. It is
     * null before onCreate runs and after onDestroy.
     */
    private var fopCleaner: EpoxyFopCleaner? = null

    /**
     * Mirrors the latest non-null value from the view model's pageViewId flow. It stays null until
     * the first value arrives, so a bottom sheet or promotion opened earlier receives null.
     */
    private var pageViewId: UUID? = null
    /**
     * The factory runs only when no stored view model exists, on first access in onCreate, and it
     * parses all intent URIs into a flat list of reference values. For example, one URI yielding
     * two references creates the view model with a two-element list, and an intent without a data
     * URI gives an empty list.
     */
    private val viewModel: ProductListFromUriViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    uris.flatMap { productListUriParser.parseProductReferences(it) }.map { it.value },
                ) as T
        }
    }

    /**
     * This is read lazily, on first access from the view model factory, because the intent cannot
     * be read while the activity is being constructed. If the intent has no data URI, the list is
     * empty, not null. The product ids are parsed from these URIs.
     */
    private val uris by lazy { listOfNotNull(intent.data) }
    /**
     * Attached in onResume and detached in onPause, so card visibility is tracked only while the
     * screen is resumed.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    /**
     * The binding is inflated before any observer is registered, because the state observer calls
     * updateState, which reads binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListFromUriBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Alternatives events go through an EventObserver. An Error shows its message resource in
        // a snackbar, and ScrollToAlternatives turns on the alternatives delegate's decoration.
        viewModel.alternativesEvents.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is IAlternativesViewModelDelegate.ProductAlternativesEvent.Error -> SnackbarBuilder(this).apply {
                        setMessageResId(event.messageRes)
                    }.show()
                    IAlternativesViewModelDelegate.ProductAlternativesEvent.ScrollToAlternatives -> alternativesFragmentDelegate.decorated = true
                }
            }
        )

        // Each state update both switches the visible views and pushes the whole state into the
        // Epoxy controller.
        viewModel.state.observe(this) { state -> updateState(state) }

        // repeatOnLifecycle cancels both collectors when the activity stops and relaunches them on
        // each start, so events and page view ids are collected only while started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each event wraps its content in value, and the when dispatches on that
                    // content type.
                    viewModel.events.collect { event ->
                        when (val content = event.value) {
                            is ProductListEvent.StartLogin -> loginLauncher.launchForResult(this@ProductListFromUriActivity, 60)
                            is ProductListEvent.ShowProductBottomSheet -> {
                                // The bottom sheet receives the current pageViewId, the product id
                                // paired with its retailer reference, and the favorite flag
                                // through its generated args bundle.
                                ShoppingListsProductBottomSheetFragment().apply {
                                    arguments = ShoppingListsProductBottomSheetFragmentArgs.Builder(
                                        pageViewId,
                                        ProductReferences(content.product.productId, RetailerProductReference(content.product.retailerProductId.value)),
                                        content.product.isFavorite
                                    ).build().toBundle()
                                }.show(supportFragmentManager, "SLAPBSF")
                            }
                            is ProductListEvent.ProductClicked -> {
                                // Product details open as a top-level screen with no promoted
                                // campaign, and the clicked list index is passed along as its
                                // position.
                                startActivity(
                                    productDetailsActivityLauncher.createIntent(
                                        this@ProductListFromUriActivity,
                                        content.retailerProductId,
                                        content.contribution,
                                        content.featured,
                                        isTopLevel = true,
                                        promotedCampaign = null,
                                        analyticsData = content.analyticsData,
                                        listPosition = content.index
                                    )
                                )
                            }
                            is ProductListEvent.StartPromotionFragment -> navigator.navigate(
                                PromotionActivityParams(
                                    activity = this@ProductListFromUriActivity,
                                    promotionId = content.promotionId,
                                    promotionType = content.promotionType,
                                    uuid = content.sourceEventId
                                )
                            )
                        }
                    }
                }
                launch {
                    // Each new non-null id re-reports impressions for every product card model
                    // currently visible inside the coordinator layout, always with the
                    // alternative-section flag off.
                    viewModel.pageViewId.filterNotNull().collect { pageViewId ->
                        this@ProductListFromUriActivity.pageViewId = pageViewId
                        binding.recyclerView
                            .getVisibleModels(binding.coordinatorLayout)
                            .filterIsInstance<ProductCardViewModel_>()
                            .map { it.impression }
                            .forEach {
                                // The non-null assertion throws if a visible product card model
                                // has a null impression.
                                viewModel.onProductImpression(it!!, false)
                            }
                    }
                }
            }
        }

        // The view model is passed to the notifications observer, which observes this activity.
        notificationsObserver.observeActivity(this, viewModel)

        binding.appBar.toolbar.isVisible = true
        // The toolbar view is made visible before setupToolbar configures it with the shopping
        // list title.
        setupToolbar(this, getString(R.string.TERMS_SHOP_LIST), true, R.id.appBar)

        // Every card callback ends in a view model call, except onAlternativesRequested, which
        // does nothing on this screen.
        controller.setCallbacks(object : ProductCallbacks {
            override fun onProductPositionClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
                viewModel.onProductClicked(product, position, analyticsData)
            }

            // A viewed product is forwarded to the view model as onMoreClicked, together with its
            // analytics data.
            override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
                viewModel.onMoreClicked(product, analyticsData)
            }

            override fun onAddToBasketClicked(
                product: ProductItem,
                analyticsTrackingList: String,
                analyticsData: AnalyticsProductListData
            ) {
                // Adding from the basket button passes quantity -1 and no added-by function.
                // Substitute selection passes the chosen quantity with INPUT_QUANTITY instead.
                viewModel.addProduct(
                    item = product,
                    quantity = -1,
                    addedByFunction = null,
                    sourceScreen = analyticsTrackingList,
                    analyticsProductList = analyticsData
                )
            }

            // The page number is used directly as the adapter position to scroll to.
            override fun onPageChanged(page: Int) {
                binding.recyclerView.scrollToPosition(page)
            }

            override fun onPromotionClicked(
                productItem: ProductItem,
                promotionReference: PromotionReference?,
                index: Int,
                productListName: String,
                retailerPromotionReference: RetailerPromotionReference?
            ) {
                // Only a promotion reference opens the promotion; the page view id goes along as
                // the source event.
                promotionReference?.let { viewModel.calculatePromotionFragmentArgs(it, productItem, pageViewId) }
            }

            // Notifications are hidden before the new quantity is reported to the view model.
            override fun onQuantityChanged(product: ProductItem, quantity: Int) {
                viewModel.hideNotifications()
                viewModel.onProductViewed(product, quantity)
            }

            override fun onSubstituteSelected(
                quantityToAdd: Int,
                product: ProductItem,
                trackingListName: String,
                analyticsData: AnalyticsProductListData
            ) {
                viewModel.addProduct(
                    item = product,
                    quantity = quantityToAdd,
                    addedByFunction = AddedByFunction.INPUT_QUANTITY,
                    sourceScreen = trackingListName,
                    analyticsProductList = analyticsData
                )
            }

            // Dismissal shows the notifications again; quantity changes hide them.
            override fun onDismissed() {
                viewModel.showNotifications()
            }

            override fun onAlternativesRequested() {
                // Nothing to do on this screen
            }

            // Null impressions are dropped, and non-null ones keep the section flag given by the
            // card.
            override fun onProductInfoSelected(impression: ProductInfo?, isAlternativeSection: Boolean) {
                impression?.let { viewModel.onProductImpression(it, isAlternativeSection) }
            }

            // A tap hides alternatives and records an impression with the flag false. A card click
            // shows alternatives for the product id and records it with the flag true.
            override fun onProductTapped(product: ProductItem, index: Int, productId: ProductId) {
                viewModel.hideAlternatives()
                viewModel.onProductImpressionAt(index, product, false)
            }

            override fun onProductCardClicked(product: ProductItem, index: Int, productId: ProductId) {
                viewModel.showAlternatives(productId)
                viewModel.onProductImpressionAt(index, product, true)
            }

            // The time-restricted text is handed to the view model to show as a message.
            override fun onLinkClicked(timeRestrictedToastText: String) = viewModel.showMessage(timeRestrictedToastText)

            // None of the arguments are used, and every call goes to handleOnAddClicked.
            override fun onProductDetailsClicked(
                product: ProductItem,
                trackingListName: String,
                analyticsData: AnalyticsProductListData
            ) = viewModel.handleOnAddClicked()

            override fun onRemoveClicked() {
                viewModel.dismissNotifications()
            }
        })

        // The cleaner is added as a model build listener before the controller is attached to the
        // recycler view, so the listener is in place before models are built there. onDestroy
        // removes it again.
        fopCleaner = EpoxyFopCleaner(binding.recyclerView).also { controller.addModelBuildListener(it) }
        // The alternatives delegate hooks into model builds on the same recycler view and
        // controller, and later adds its padding decoration.
        alternativesFragmentDelegate.attachModelBuildListener(binding.recyclerView, controller)
        binding.recyclerView.setController(controller)
        alternativesFragmentDelegate.addPaddingDecoration(binding.recyclerView)
    }

    /**
     * The raw flags are first reduced to a single display state. For example, loading=true with an
     * error set still gives Loading, and loading=false with no products and no error gives
     * EmptyResult.
     */
    private fun updateState(state: ProductListFromUriState) {
        when (
            when {
                // Loading is checked first, so it wins over any error or product data in the same
                // state.
                state.loading -> ProductListFromUriState.State.Loading
                state.products.isEmpty() && state.error == null -> ProductListFromUriState.State.EmptyResult
                state.products.isNotEmpty() && state.error == null -> ProductListFromUriState.State.Success
                // The three conditions before this one cover every non-loading combination of
                // products and error, so the else branch is never reached.
                state.error != null -> ProductListFromUriState.State.Error
                else -> error("Illegal state: $state")
            }
        ) {
            // Loading only shows the progress indicator and leaves the empty or error view as it
            // was.
            ProductListFromUriState.State.Loading -> binding.progressCircular.isVisible = true
            ProductListFromUriState.State.Error -> {
                binding.progressCircular.isGone = true
                binding.emptyOrErrorState.isVisible = true
                // The error view's primary button, labelled with the RETRY string, finishes the
                // activity.
                binding.emptyOrErrorState.showTitleRes(
                    titleRes = R.string.connection_error,
                    primaryButtonTextRes = R.string.RETRY,
                    onPrimaryButtonClickListener = {
                        this.finish()
                    }
                )
            }
            ProductListFromUriState.State.EmptyResult -> {
                binding.progressCircular.isGone = true
                binding.emptyOrErrorState.isVisible = true
                // The empty result view's primary button also finishes the activity.
                binding.emptyOrErrorState.showTitleRes(
                    titleRes = R.string.search_no_results_no_link,
                    primaryButtonTextRes = R.string.GotIt,
                    onPrimaryButtonClickListener = {
                        this.finish()
                    }
                )
            }
            // Success hides both the progress indicator and the empty or error view, and the list
            // comes from the controller data set below.
            ProductListFromUriState.State.Success -> {
                binding.progressCircular.isGone = true
                binding.emptyOrErrorState.isGone = true
            }
        }
        // The controller receives the state in every branch, including Loading and Error.
        controller.setData(state)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The basket toolbar is set up each time the options menu is created, before the default
        // handling runs.
        toolbarBinder.initBasketToolbar(this, true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The login launcher is cleared and the cleaner is unregistered, so the injected
        // controller no longer holds this screen's listener.
        loginLauncher.clear()
        fopCleaner?.let { controller.removeModelBuildListener(it) }
        fopCleaner = null
    }

    override fun onPause() {
        super.onPause()
        // Detaching the tracker and pausing impressions together stops impression reporting while
        // the screen is not resumed.
        visibilityTracker.detach(binding.recyclerView)
        viewModel.pauseImpressions()
    }

    override fun onResume() {
        super.onResume()
        // A bound property reference is passed, so the view model reads the current pageViewId
        // each time instead of a copy taken at resume.
        viewModel.setPageViewIdProvider(::pageViewId)
        visibilityTracker.attach(binding.recyclerView)
    }
}
