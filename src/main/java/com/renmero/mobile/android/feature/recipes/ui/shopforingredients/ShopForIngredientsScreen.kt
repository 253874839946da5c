/*
 * Renders the shop-for-ingredients page from the view model's state, with one product section per
 * searched ingredient. The outer composable observes the view model's LiveData state and picks a
 * loading, error or success view. In the success view, each ingredient result becomes either a
 * product card carousel or a header with an empty-state message. The view model also serves as the
 * product, cart and recipe-assistant callback target, so user actions go back to it. Test tags
 * from ShopForIngredientsScreenTags mark each state for UI tests.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.IngredientSearchResults
import com.renmero.mobile.android.feature.recipes.ui.composables.RecipeAssistantButtonContainer
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantState
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.composables.CarouselHeader
import com.renmero.mobile.android.lib.product.ui.composables.ProductCardsCarousel
import com.renmero.mobile.android.lib.product.ui.map
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import java.util.UUID

/**
 * The view model is passed down both as the product callbacks and as the recipe-assistant
 * callbacks, so it must implement both interfaces.
 */
@Composable
fun ShopForIngredientsScreen(
    viewModel: ShopForIngredientsViewModel,
    productUiMapper: ProductUiMapper,
) {
    // observeAsState() without an initial value yields null until the LiveData emits, so the else
    // branch draws nothing for that first frame and for any other State type.
    when (val state = viewModel.stateLiveData.observeAsState().value) {
        is ShopForIngredientsViewModel.State.Success ->
            ShopForIngredientsScreenSuccessScreen(
                ingredientSearchResults = state.ingredientSearchResults,
                callbacks = viewModel,
                productUiMapper = productUiMapper,
                recipeAssistantCallbacks = viewModel,
                recipeAssistantState = viewModel.recipeAssistantDelegate.uiState.collectAsStateWithLifecycle().value,
                pageViewIdState = viewModel.pageViewIdState.collectAsStateWithLifecycle().value,
            )

        is ShopForIngredientsViewModel.State.Loading ->
            AnnouncingLoadingScreen(
                modifier = Modifier.fillMaxSize().testTag(ShopForIngredientsScreenTags.LOADING_SCREEN),
            )

        is ShopForIngredientsViewModel.State.Error ->
            DefaultEmptyOrErrorScreen(
                modifier = Modifier.testTag(ShopForIngredientsScreenTags.ERROR_SCREEN),
                onRetryClick = viewModel::retryOnError,
            )

        else -> Unit
    }
}

/**
 * Stateless success content: it takes already-collected values instead of flows, so it can be
 * shown in previews or tests with plain data.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ShopForIngredientsScreenSuccessScreen(
    ingredientSearchResults: IngredientSearchResults,
    callbacks: ShopForIngredientsProductCallbacks,
    productUiMapper: ProductUiMapper,
    recipeAssistantCallbacks: RecipeAssistantCallbacks,
    recipeAssistantState: RecipeAssistantState?,
    pageViewIdState: UUID?,
) {
    // The modifier from RootContentScreen goes on the scrolling Column; the other two lambda
    // parameters are ignored.
    RootContentScreen { modifier, _, _ ->
        Column(
            modifier =
                modifier
                    .semantics { testTagsAsResourceId = true }
                    .verticalScroll(rememberScrollState())
                    .padding(start = Spacing.spacing6())
                    .testTag(ShopForIngredientsScreenTags.SUCCESS_SCREEN),
            verticalArrangement = Arrangement.Top,
        ) {
            // Results keep their input order; for example, two ingredients, one with three
            // products and one with none, give a three-card carousel followed by a header with the
            // empty-state message.
            ingredientSearchResults.ingredientSearch.forEach { searchResult ->
                if (searchResult.products.isNotEmpty()) {
                    // Both branches use the same header string built from the ingredient's display
                    // string, so the title reads alike whether or not products were found.
                    ProductCardsCarousel(
                        title =
                            stringResource(
                                R.string.shop_for_ingredients_screen_header_1,
                                searchResult.ingredient.displayString,
                            ),
                        productCardModels =
                            searchResult.products.map {
                                // Every card gets the same shared productUIConfigs and quick-add
                                // flag from the overall results, not from the single ingredient
                                // result.
                                productUiMapper.map(
                                    productItem = it,
                                    productConfigs = ingredientSearchResults.productUIConfigs,
                                    displayQuickAdd = ingredientSearchResults.isQuickAddEnabled,
                                )
                            },
                        productCartCallbacks = callbacks,
                        productListCallbacks = callbacks,
                        impressionListSpec =
                            AnalyticsProductListImpl.Sectioned(
                                name = ImpressionScreenName.RECIPE_SHOP_FOR_INGREDIENTS,
                                section = ImpressionScreenSection.OTHER,
                            ),
                        pageViewId = pageViewIdState,
                    )
                } else {
                    // Its own test tag lets UI tests tell an ingredient with no products apart
                    // from the scrolling success screen as a whole.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.testTag(ShopForIngredientsScreenTags.SUCCESS_SCREEN_WITH_EMPTY_LIST),
                    ) {
                        // The header stands alone here because no carousel is drawn to show it.
                        CarouselHeader(
                            title =
                                stringResource(
                                    R.string.shop_for_ingredients_screen_header_1,
                                    searchResult.ingredient.displayString,
                                ),
                        )
                        // The width is capped at the content_max_width dimension and vertical
                        // padding is added, so the message stays readable on wide screens.
                        EmptyOrError(
                            modifier =
                                Modifier
                                    .widthIn(max = dimensionResource(id = R.dimen.content_max_width))
                                    .fillMaxSize()
                                    .padding(
                                        top = Spacing.spacing6(),
                                        bottom = Spacing.spacing7(),
                                    ),
                            headerText = stringResource(R.string.shop_for_ingredients_screen_product_not_available_header_text),
                            drawableIcon = R.drawable.ocs_24_shopping_cart_search,
                            colorFilter = colorResource(id = R.color.lagoon_dark),
                            bodyText =
                                stringResource(
                                    R.string.shop_for_ingredients_screen_product_not_available_body_text,
                                ),
                        )
                    }
                }
            }
        }

        // A null assistant state draws no assistant button; if it is present, its minimized flag
        // and both click handlers come from the given state and callbacks.
        recipeAssistantState?.let { state ->
            RecipeAssistantButtonContainer(
                modifier = Modifier.fillMaxSize().padding(Spacing.spacing6()),
                onCloseClick = recipeAssistantCallbacks::onRecipeAssistantMinimize,
                onRecipeAssistantButtonClick = recipeAssistantCallbacks::onRecipeAssistantClick,
                isEntryPointMinimized = state.isEntryPointMinimized,
            )
        }
    }
}
