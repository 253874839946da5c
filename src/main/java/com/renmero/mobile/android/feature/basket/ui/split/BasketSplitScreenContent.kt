/*
 * Picks which split-basket screen to draw from the view model's UI state and sends every user
 * action back to the view model. BasketSplitScreen collects the view model's state flows into
 * Compose State objects and passes them to BasketSplitScreenContent. BasketSplitScreenContent
 * re-reads them on each recomposition and draws exactly one of loading, error, empty, single-group
 * or multi-group content. The view model is passed both as the target of method references and
 * directly as each callbacks interface, so it has to implement all of them.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.feature.basket.ui.split.components.EmptyBasketScreen
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitUIState
import java.util.UUID

/**
 * Takes State holders rather than plain values, so uiState.value and uuidState.value are read here
 * and in the branches, and this function recomposes when either one changes.
 */
@Composable
internal fun BasketSplitScreenContent(
    uiState: State<BasketSplitUIState>,
    viewModel: BasketSplitViewModel,
    uuidState: State<UUID>,
    screenId: Int,
) {
    // Branches are checked from top to bottom and the first match wins. Loading therefore hides an
    // error flag, an error hides an empty basket, and the single-group test only runs once the
    // list is known to be non-empty.
    when {
        uiState.value.isLoading -> AnnouncingLoadingScreen()
        // The error screen's action calls refreshCart, and its label is the pull-to-refresh text.
        uiState.value.errorDuringCartFetch -> EmptyOrErrorScreen(
            title = stringResource(id = R.string.basket_error_screen_title),
            icon = R.drawable.ic_lottie_alert_red_24,
            color = colorResource(id = R.color.red_primary),
            description = stringResource(id = R.string.basket_error_screen_description),
            actionLabel = stringResource(id = R.string.common_pull_down_to_refresh),
            onAction = viewModel::refreshCart,
        )

        // With no checkout groups, failed payments and the smart shop card can still be shown. The
        // view model is also passed positionally as the last argument.
        uiState.value.checkoutGroups.isEmpty() -> EmptyBasketScreen(
            uiState.value.failedPayments,
            uiState.value.showSmartShopCard,
            uuidState,
            viewModel::onContinueShopping,
            viewModel::onFailedPaymentClicked,
            viewModel,
        )
        // The single-group layout is used only when that one group is Regular. A single group of
        // any other BasketSplitGroupUI subtype falls through to the multi-group else branch. For
        // example, [Regular] goes here, while [Regular, Regular] goes to else.
        uiState.value.checkoutGroups.size == 1 &&
            uiState.value.checkoutGroups
                .first() is BasketSplitGroupUI.Regular ->
            {
                // The cast matches the is check in the branch condition. Unlike the multi-group
                // layout, this one takes no expand map or group-expand handler, and it wires the
                // view model as emptyBasketCallbacks and removeSmartShopItemsCallbacks.
                BasketSplitWithSingleCheckoutGroup(
                    group = uiState.value.checkoutGroups.first() as BasketSplitGroupUI.Regular,
                    failedPayments = uiState.value.failedPayments,
                    isEmptyTrolleyLoading = uiState.value.emptyTrolleyIsLoading,
                    isClearBasketDialogVisible = uiState.value.showClearBasketConfirmationDialog,
                    screenId = screenId,
                    isRemoveSmartShopItemsLoading = uiState.value.showRemoveSmartShopItems,
                    isRemoveSmartShopItemsDialogVisible = uiState.value.showRemoveSmartShopItemsDialog,
                    isRemoveRegularItemsVisible = uiState.value.showRemoveRegularItems,
                    isRemoveRegularItemsDialogVisible = uiState.value.showRemoveRegularItemsDialog,
                    productCallbacks = viewModel,
                    onFailedPaymentClick = viewModel::onFailedPaymentClicked,
                    onCheckoutClick = viewModel::onCheckoutClicked,
                    onSavingsInfoClick = viewModel::onSavingsInfoClicked,
                    emptyBasketCallbacks = viewModel,
                    removeRegularItemsCallbacks = viewModel,
                    removeSmartShopItemsCallbacks = viewModel,
                    horizontalBannerState = uiState.value.horizontalBannerState,
                    bannerCallbacks = viewModel,
                    isComposableSummaryWidgetEnabled = uiState.value.useComposableSummaryView,
                    basketUuid = uuidState.value,
                )
            }

        else -> BasketSplitContent(
            groups = uiState.value.checkoutGroups,
            groupExpandStates = uiState.value.checkoutGroupExpandedMap,
            failedPayments = uiState.value.failedPayments,
            isEmptyTrolleyLoading = uiState.value.emptyTrolleyIsLoading,
            isClearBasketDialogVisible = uiState.value.showClearBasketConfirmationDialog,
            screenId = screenId,
            isRemoveSmartShopItemsLoading = uiState.value.showRemoveSmartShopItems,
            isRemoveSmartShopItemsDialogVisible = uiState.value.showRemoveSmartShopItemsDialog,
            isRemoveRegularItemsVisible = uiState.value.showRemoveRegularItems,
            isRemoveRegularItemsDialogVisible = uiState.value.showRemoveRegularItemsDialog,
            productCallbacks = viewModel,
            onCheckoutClick = viewModel::onCheckoutClicked,
            onFailedPaymentClick = viewModel::onFailedPaymentClicked,
            onGroupExpand = viewModel::onGroupExpandClicked,
            onSavingsInfoClick = viewModel::onSavingsInfoClicked,
            removeOutOfStockItemsCallbacks = viewModel,
            clearBasketCallbacks = viewModel,
            removeRegularItemsCallbacks = viewModel,
            horizontalBannerState = uiState.value.horizontalBannerState,
            bannerCallbacks = viewModel,
            isComposableSummaryWidgetEnabled = uiState.value.useComposableSummaryView,
            basketUuid = uuidState.value,
        )
    }
}

/**
 * The split basket as the fragment shows it: the view model's UI state, with the basket's page view id (a zero id until
 * the first basket page view) and the fragment's screen mode as the screen id.
 */
@Composable
internal fun BasketSplitScreen(viewModel: BasketSplitViewModel, screenMode: Int) {
    // Kept as a State and handed down unread, so the children's reads drive recomposition rather
    // than this function.
    val uiState = viewModel.uiState.collectAsState()
    // Read at once, so a new page view id recomposes this function and the rememberUpdatedState
    // below picks up the new value.
    val pageViewId = viewModel.pageViewIdState.collectAsState().value
    SaltTheme {
        BasketSplitScreenContent(
            uiState = uiState,
            viewModel = viewModel,
            uuidState = rememberUpdatedState(pageViewId ?: UUID(0, 0)),
            screenId = screenMode,
        )
    }
}
