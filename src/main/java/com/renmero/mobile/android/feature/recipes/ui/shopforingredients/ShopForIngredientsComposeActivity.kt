/*
 * Shows a recipe's ingredients as products to shop for, in a Compose screen hosted inside a
 * toolbar layout. The recipe reference is read from the launch intent and given to the view model,
 * which drives the screen. One-shot events from the view model become navigation, dialogs or a
 * login launch here. While the activity is resumed, a page-view id flows from the view model into
 * a field. The view model reads that field back through the getter it is given on resume, and the
 * id is also attached to shopping-list navigation.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.login.AuthenticationLauncher
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.databinding.ActivityWithToolbarAndComposeBinding
import com.renmero.mobile.android.feature.recipes.navigation.ProductDetailsNavigationParams
import com.renmero.mobile.android.feature.recipes.navigation.PromotionActivityNavigationParams
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.quickadd.ui.ShowQuickAddDialog
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.lib.shoppinglists.navigation.ActivityToShoppingListsProductParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ShopForIngredientsComposeActivity : Hilt_ShopForIngredientsComposeActivity(), PageViewEventProvider {
    @Inject
    lateinit var viewModelFactory: ShopForIngredientsViewModel.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var loginLauncher: AuthenticationLauncher

    @Inject
    lateinit var productUiMapper: ProductUiMapper

    @Inject
    lateinit var showQuickAddDialog: ShowQuickAddDialog

    /**
     * Lazy, so the intent is parsed only when first needed, which is when the view model factory
     * runs.
     */
    private val args: ShopForIngredientsArgs by lazy { intent.getNavigationArgs() }

    // The view model is created through the assisted factory with the recipe from the launch arguments.
    private val viewModel: ShopForIngredientsViewModel by viewModels {
        // The factory ignores modelClass and always builds the shop-for-ingredients view model, so
        // the unchecked cast holds only because this delegate requests nothing else.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.recipeId) as T
        }
    }

    private lateinit var binding: ActivityWithToolbarAndComposeBinding

    /**
     * Stays null until the page-view id flow first emits while resumed, and it may still be null
     * when forwarded.
     */
    private var pageViewId: UUID? = null

    /**
     * Tags page-view analytics for this screen with the recipe shop-for-ingredients page id.
     */
    override fun providePageViewEvent() = PageViewEvent(PageId.RECIPE_SHOP_FOR_INGREDIENTS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithToolbarAndComposeBinding.inflate(layoutInflater)
        setContentView(binding.contentLayout)
        setUpToolbar(title = getString(R.string.shop_for_ingredients_title), isBackEnabled = true, menu = R.menu.actionbar_menu)
        // The screen takes the view model itself rather than a snapshot of its state, and uses the
        // injected mapper to build product UI.
        binding.composeView.setContent {
            SaltTheme {
                ShopForIngredientsScreen(viewModel = viewModel, productUiMapper = productUiMapper)
            }
        }
        // The activity is the lifecycle owner, so events are only delivered while it is at least
        // started, and the observer is removed when it is destroyed.
        viewModel.eventLiveData.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is ShopForIngredientsViewModel.ShopForIngredientsEvent.ProductClickedEvent -> navigator.navigate(
                        ProductDetailsNavigationParams(
                            sourceActivity = this,
                            productId = event.product.retailerProductId,
                            productState = event.contribution,
                            isFavourite = event.product.isFavorite,
                            promotedCampaign = event.product.featuredProductCampaign?.promotedCampaign,
                            analyticsData = event.analyticsData,
                            index = event.index
                        )
                    )
                    ShopForIngredientsViewModel.ShopForIngredientsEvent.MaxQuantityReachedEvent -> TODO("Not yet implemented")
                    is ShopForIngredientsViewModel.ShopForIngredientsEvent.NavigateToQuickAddEvent -> showQuickAddDialog.show(
                        fragmentManager = supportFragmentManager,
                        product = event.product,
                        analyticsData = event.data
                    )
                    is ShopForIngredientsViewModel.ShopForIngredientsEvent.PromotionClickedEvent -> navigator.navigate(
                        PromotionActivityNavigationParams(
                            sourceActivity = this,
                            promotionReference = event.promotionReference,
                            promotionType = event.promotionType,
                            sourceEventId = event.sourceEventId
                        )
                    )
                    is ShopForIngredientsViewModel.ShopForIngredientsEvent.ShowProductBottomSheetEvent -> navigator.navigate(
                        ActivityToShoppingListsProductParams(
                            sourceActivity = this,
                            pageViewId = pageViewId,
                            product = event.product,
                            analyticsData = event.analyticsData
                        )
                    )
                    ShopForIngredientsViewModel.ShopForIngredientsEvent.ShowRecipeAssistant -> RecipeAssistantBottomSheetDialogFragment.show(
                        fragmentManager = supportFragmentManager,
                        context = this
                    )
                    is ShopForIngredientsViewModel.ShopForIngredientsEvent.StartLoginEvent -> loginLauncher.launchForResult(this, INITIAL_CODE)
                    ShopForIngredientsViewModel.ShopForIngredientsEvent.TimeRestrictedEvent -> TODO("Not yet implemented")
                }
            }
        )
        // repeatOnLifecycle starts collecting each time the activity reaches RESUMED and cancels
        // collection when it drops below, so the field only changes while the screen is in front.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.pageViewIdState.collect {
                    pageViewId = it
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is decorated first, and then the base class decides the return value.
        menuDecorator.decorateMenu(this, true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's back arrow, enabled in onCreate, finishes the activity with its exit
            // transition and consumes the click.
            android.R.id.home -> {
                finishAfterTransition()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        // Impression tracking stops whenever the screen leaves the foreground.
        viewModel.pauseImpressions()
    }

    override fun onResume() {
        super.onResume()
        // A property reference is passed rather than the current value, so the view model reads
        // the latest pageViewId on each access. This includes values collected after this call,
        // and it is re-registered on every resume.
        viewModel.setPageViewIdProvider(::pageViewId)
    }

    /**
     * Parcelable, so the recipe reference can travel in the launching intent.
     */
    @Parcelize
    data class ShopForIngredientsArgs(
        val recipeId: RecipeIdReference
    ) : Parcelable

    companion object {
        /**
         * Request code that identifies the login result for this activity.
         */
        private const val INITIAL_CODE: Int = 60
    }
}
