/*
 * Shows the products that go with one recipe's ingredients as an Epoxy grid and turns taps on
 * those products into basket adds, quick-add dialogs, login prompts and navigation. A view model,
 * built from the recipe reference in the launching intent, publishes screen state and one-off
 * events through LiveData. The activity renders that state and routes each event to the navigator
 * or a dialog. Product-card callbacks registered on the injected controller forward most user
 * actions back into the view model. Impression tracking and the current page view id are active
 * only between onResume and onPause.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.login.AuthenticationLauncher
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.common.ui.view.ProductCardViewFilter
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.databinding.ActivityShopForIngredientsBinding
import com.renmero.mobile.android.feature.recipes.navigation.ProductDetailsNavigationParams
import com.renmero.mobile.android.feature.recipes.navigation.PromotionActivityNavigationParams
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment
import com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsViewModel.ShopForIngredientsEvent
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.ShowQuickAddDialog
import com.renmero.mobile.android.lib.quickadd.ui.model.toQuickAddProductItem
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.lib.shoppinglists.navigation.ActivityToShoppingListsProductParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.floor
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ShopForIngredientsActivity : Hilt_ShopForIngredientsActivity(), PageViewEventProvider {

    /**
     * Reads the arguments only on first access, which happens when the view model is first
     * created. The `!!` throws if the intent was not built with createIntent, because the extra is
     * then absent.
     */
    private val argsLazy = lazy {
        IntentCompat.getParcelableExtra(intent, ARGS_KEY, ShopForIngredientsArgs::class.java)!!
    }
    /**
     * The factory ignores the requested class and always returns what ViewModelFactoryProvider
     * builds. That provider reads the injected viewModelFactory, so the first access must come
     * after super.onCreate has run injection.
     */
    private val viewModel by viewModels<ShopForIngredientsViewModel> {
        val provider = ViewModelFactoryProvider(this)
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return provider.get() as T
            }
        }
    }
    /**
     * Attached to the carousel in onResume and detached in onPause, so item visibility is tracked
     * only while the screen is in the foreground.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    @Inject
    lateinit var controller: ShopForIngredientsController
    private lateinit var binding: ActivityShopForIngredientsBinding
    /**
     * Null until pageViewIdFlow first emits while the screen is resumed. It is attached to
     * shopping-list navigation and handed to the view model as a live property reference.
     */
    private var pageViewId: UUID? = null

    @Inject
    lateinit var viewModelFactory: ShopForIngredientsViewModel.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var showQuickAddDialog: ShowQuickAddDialog

    @Inject
    internal lateinit var productCardViewFilter: ProductCardViewFilter

    @Inject
    lateinit var analyticsProductHighlightDataMapper: AnalyticsProductHighlightDataMapper

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var loginLauncher: AuthenticationLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopForIngredientsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.shopForIngredients_title), true, R.id.ingredientsAppBar)

        controller.callbacks = object : ProductCallbacks {
            // Callbacks that report no product info are dropped, so the view model receives only
            // non-null impressions.
            override fun onProductInfoSelected(impression: ProductInfo?, addToImpressions: Boolean) {
                impression?.let { viewModel.onProductImpression(it, addToImpressions) }
            }

            override fun onDismissed() = viewModel.onDismissed()

            override fun onPageChanged(page: Int) {
                binding.ingredientsCarousels.scrollToPosition(page)
            }

            override fun onLinkClicked(timeRestrictedToastText: String) {
                viewModel.onLinkClicked(timeRestrictedToastText)
            }

            override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
                // Posts the event straight into the view model's LiveData. The observer registered
                // further down then opens the shopping-lists product screen. Assigning `value`
                // requires the main thread.
                viewModel.eventLiveData.value = Event(ShopForIngredientsEvent.ShowProductBottomSheetEvent(product, analyticsData))
            }

            override fun onAddToBasketClicked(product: ProductItem, timeRestrictedToastText: String, analyticsData: AnalyticsProductListData) {
                // Passes -1 as the quantity and no AddedByFunction, unlike the details and
                // substitute paths, which send explicit quantities.
                viewModel.addProductToBasket(product, -1, null, timeRestrictedToastText, analyticsData)
            }

            override fun onProductDetailsClicked(product: ProductItem, timeRestrictedToastText: String, analyticsData: AnalyticsProductListData) {
                // Signed-in users get one unit added (DEFAULT_QUANTITY). Everyone else is sent to
                // the login flow under request code RC_LOGIN, and nothing is added.
                if (preferenceStore.isLoggedIn()) {
                    viewModel.addProductToBasket(product, DEFAULT_QUANTITY, null, timeRestrictedToastText, analyticsData)
                } else {
                    loginLauncher.launchForResult(this@ShopForIngredientsActivity, requestCode = RC_LOGIN)
                }
            }

            override fun onPromotionClicked(productItem: ProductItem, promotionReference: PromotionReference?, position: Int, productListName: String, retailerPromotionReference: RetailerPromotionReference?) {
                viewModel.onPromotionClicked(productItem, promotionReference, position, productListName, retailerPromotionReference)
            }

            override fun onProductPositionClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
                // The tapped-product analytics call is made only when the data carries a product
                // list. The position click below is forwarded in every case.
                analyticsData.analyticsProductList?.let { viewModel.onProductTapped(product, position, it) }
                viewModel.onProductPositionClicked(position, product, analyticsData)
            }

            // These callbacks are deliberately no-ops on this screen.
            override fun onProductTapped(product: ProductItem, position: Int, productId: ProductId) = Unit
            override fun onSubstituteSelected(quantity: Int, product: ProductItem, timeRestrictedToastText: String, analyticsData: AnalyticsProductListData) {
                viewModel.addProductToBasket(product, quantity, AddedByFunction.INPUT_QUANTITY, timeRestrictedToastText, analyticsData)
            }
            override fun onAlternativesRequested() = Unit
            override fun onProductCardClicked(product: ProductItem, position: Int, productId: ProductId) = Unit
            override fun onQuantityChanged(product: ProductItem, quantity: Int) = Unit
            override fun onRemoveClicked() = Unit
        }
        val quickAddCallback: QuickAddCallbacks = object : QuickAddCallbacks {
            override fun quickAdd(productItem: ProductItem, analyticsProductListData: AnalyticsProductListData) {
                // Tags the quick-add analytics with this screen's page id and the product's
                // highlight data before opening the dialog.
                val quickAddAnalyticsData = QuickAddAnalyticsData(PageId.RECIPE_SHOP_FOR_INGREDIENTS, analyticsProductListData, AnalyticsProductHighlightDataMapper.toHighlightData(productItem))
                showQuickAddDialog.show(supportFragmentManager, productItem.toQuickAddProductItem(), quickAddAnalyticsData)
            }
        }
        controller.quickAddCallbacks = quickAddCallback
        // The controller and the GridLayoutManager must agree on the span count, so both receive a
        // value from the same calculation.
        controller.spanCount = calculateSpanCount()

        binding.ingredientsCarousels.let { epoxyView ->
            val layoutManager = GridLayoutManager(this, calculateSpanCount())
            // The controller's lookup decides how many of the grid's spans each item occupies.
            layoutManager.spanSizeLookup = controller.spanSizeLookup
            epoxyView.layoutManager = layoutManager
            epoxyView.setController(controller)
        }

        // Success shows the carousel with new data. Loading and Error each show exactly one of the
        // loading or empty/error views and hide the carousel.
        viewModel.stateLiveData.observe(this) { state ->
            when (state) {
                is ShopForIngredientsViewModel.State.Success -> {
                    controller.setData(state.ingredientSearchResults)
                    binding.loadingStateView.isVisible = false
                    binding.ingredientsCarousels.isVisible = true
                }
                is ShopForIngredientsViewModel.State.Loading -> {
                    binding.loadingStateView.isVisible = true
                    binding.emptyOrErrorStateView.isVisible = false
                    binding.ingredientsCarousels.isVisible = false
                }
                is ShopForIngredientsViewModel.State.Error -> {
                    binding.loadingStateView.isVisible = false
                    binding.emptyOrErrorStateView.isVisible = true
                    binding.ingredientsCarousels.isVisible = false
                }
            }
        }

        // Each event type maps to at most one action. The quick-add, login, max-quantity and
        // time-restricted branches do nothing here.
        viewModel.eventLiveData.observe(this, EventObserver {
            when (it) {
                is ShopForIngredientsEvent.ShowProductBottomSheetEvent ->
                    navigator.navigate(
                        ActivityToShoppingListsProductParams(
                            fromActivity = this,
                            uuid = pageViewId,
                            productItem = it.product,
                            analyticsProductListData = it.analyticsData,
                        ),
                    )
                is ShopForIngredientsEvent.ProductClickedEvent ->
                    navigator.navigate(
                        ProductDetailsNavigationParams(
                            fromActivity = this,
                            retailerProductReference = it.product.retailerProductId,
                            contribution = it.contribution,
                            isFeatured = it.product.isFeatured,
                            promotedCampaign = it.product.featuredProductCampaign?.promotedCampaign,
                            analyticsData = it.analyticsData,
                            index = it.index,
                        ),
                    )
                is ShopForIngredientsEvent.NavigateToQuickAddEvent -> {
                }
                is ShopForIngredientsEvent.PromotionClickedEvent ->
                    navigator.navigate(
                        PromotionActivityNavigationParams(
                            fromActivity = this,
                            promotionReference = it.promotionReference,
                            promotionType = it.promotionType,
                            uuid = it.sourceEventId,
                        ),
                    )
                // Shows the recipe assistant bottom sheet using this activity's fragment manager.
                ShopForIngredientsEvent.ShowRecipeAssistant -> {
                    RecipeAssistantBottomSheetDialogFragment.show(supportFragmentManager, this)
                }
                ShopForIngredientsEvent.StartLoginEvent -> {}
                ShopForIngredientsEvent.MaxQuantityReachedEvent -> {}
                ShopForIngredientsEvent.TimeRestrictedEvent -> {}
            }
        })

        lifecycleScope.launch {
            // Collection restarts on every resume and is cancelled on pause. Each emitted page
            // view id therefore arrives only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.pageViewIdFlow.collect {
                    pageViewId = it
                    // After each new page view id, the cards currently on screen are reported
                    // again as impressions with addToImpressions false. A null result or null
                    // entries are skipped.
                    productCardViewFilter.filterViews(binding.ingredientsCarousels, binding.root)?.forEach {
                        it?.let { viewModel.onProductImpression(it, false) }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hands over a reference to the property rather than its value, so the view model reads
        // whatever id is current at the time it asks.
        viewModel.setPageViewIdProvider(::pageViewId)
        visibilityTracker.attach(binding.ingredientsCarousels)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow closes the screen with its exit transition and reports the item
        // as handled.
        android.R.id.home -> finishAfterTransition().let { true }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        visibilityTracker.detach(binding.ingredientsCarousels)
        // Pairs with onResume, so impressions stop being counted while the screen is paused.
        viewModel.pauseImpressions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callbacks so the controller no longer holds anonymous objects that reference
        // this activity.
        controller.callbacks = null
    }

    override fun providePageViewEvent() = PageViewEvent(pageId = PageId.RECIPE_SHOP_FOR_INGREDIENTS)

    /**
     * Fits as many product-width columns as the screen allows, with a minimum of one. For example,
     * 1080 px / 320 px = 3.375, which floors to 3 columns. An item wider than the screen floors to
     * 0, which is raised to 1.
     */
    private fun calculateSpanCount(): Int = maxOf(1, floor(resources.displayMetrics.widthPixels / resources.getDimensionPixelSize(R.dimen.product_item_width).toDouble()).toInt())

    @Parcelize
    data class ShopForIngredientsArgs(val recipeId: RecipeIdReference) : Parcelable

    companion object {
        private const val DEFAULT_QUANTITY = 1
        private const val RC_LOGIN = 60
        private const val ARGS_KEY = "ARGS"

        /**
         * Stores the recipe under ARGS_KEY, which is the key argsLazy reads back when the view
         * model is created.
         */
        fun createIntent(context: Context, recipeId: RecipeIdReference) = Intent(context, ShopForIngredientsActivity::class.java).putExtra(
            ARGS_KEY,
            ShopForIngredientsArgs(recipeId),
        )
    }

    class ViewModelFactoryProvider(private val activity: ShopForIngredientsActivity) : Provider<ShopForIngredientsViewModel> {

        /**
         * Builds the view model for the recipe in the intent, using the activity's injected
         * assisted factory.
         */
        override fun get() = activity.viewModelFactory.create(activity.argsLazy.value.recipeId)
    }
}
