/*
 * Draws the regulars tab from the view model's listing state in a single-column lazy grid. from()
 * turns each listing state into an ordered list of rows, and each row becomes one grid cell, so
 * row order and choice live only there. Frequency taps and learn more post an Event into
 * userActions for the fragment to handle. Quantity changes go straight to the view model, and
 * remove all goes through a confirmation dialog whose visibility is local state.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.notification.compose.AnimatedNotificationGraphic
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.regulars.R
import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel.State
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.RegularCallbacks
import com.renmero.mobile.android.lib.product.ui.composables.ComposableProductCard
import com.renmero.mobile.android.lib.product.ui.map

/**
 * The regulars tab: the regulars under their header (how regulars work, remove all), then the other products the user
 * buys, paged as the list reaches its end. A card's frequency opens change frequency, its add button add to regulars,
 * its counter changes the regular's quantity (0 takes it off).
 */
@Composable
internal fun RegularsScreen(viewModel: RegularsViewModel, productUiMapper: ProductUiMapper) {
    // Collection follows the lifecycle, so no new states are collected while the screen is below
    // the started state.
    val listingState by viewModel.listingState.collectAsStateWithLifecycle()
    val notificationData by viewModel.notificationObservable.notifications.collectAsStateWithLifecycle()
    // True means hidden. The remove all row is given this state to open the dialog, and the
    // dialog's buttons set it back to true. It is kept with remember, so an open dialog is not
    // restored once the composition is recreated.
    val removeAllDialogHidden = remember { mutableStateOf(true) }
    // Keyed on the view model, so every card shares one callbacks object until the view model
    // changes.
    val regularCallbacks = remember(viewModel) {
        object : RegularCallbacks {
            override fun onProductClick(product: ProductItem, analyticsProductListData: AnalyticsProductListData) {
                // A new Event wraps each tap, so the fragment's getContentIfNotHandled sees it
                // once and opens the change frequency sheet.
                viewModel.userActions.value = Event(RegularsViewModel.UserAction.FrequencyClick(product, analyticsProductListData))
            }

            override fun onProductAddClick(product: ProductItem, analyticsProductListData: AnalyticsProductListData) =
                AddToRegularsCallback(viewModel)(product, analyticsProductListData)

            override fun onProductPositionClick(index: Int, product: ProductItem, analyticsProductListData: AnalyticsProductListData) =
                viewModel.onQuantityChange(index, product, analyticsProductListData)
        }
    }
    // Rows are rebuilt only when a different listing state arrives. Recompositions caused by the
    // dialog flag or by notifications reuse them.
    val screenState = remember(listingState) { RegularsScreenState.from(listingState, productUiMapper) }
    Box(modifier = Modifier.fillMaxSize()) {
        // A single fixed column makes the grid act as a vertical list.
        LazyVerticalGrid(columns = GridCells.Fixed(1), modifier = Modifier.testTag("regulars_list")) {
            screenState.items.forEach { item ->
                when (item) {
                    RegularsScreenState.Item.MainLoading -> item { with(LoadingGridItem) { invoke() } }
                    // Both error rows retry through loadRegulars. With no stored listing it loads
                    // the first page, otherwise the next one.
                    RegularsScreenState.Item.MainError -> item { with(ErrorScreenItem(viewModel::loadRegulars)) { invoke() } }
                    RegularsScreenState.Item.ListError -> item { with(ErrorContentItem(viewModel::loadRegulars)) { invoke() } }
                    RegularsScreenState.Item.MoreLoading -> item { with(SecondSectionGridItem) { invoke() } }
                    // The lazy grid composes this row only when it is laid out at the end of the
                    // list, and composing it asks for the next page.
                    RegularsScreenState.Item.MoreLoadTrigger -> item { with(LoadMoreTriggerItem(viewModel::loadRegulars)) { invoke() } }
                    RegularsScreenState.Item.NoRegularsSection -> item { with(LearnMoreItem { learnMore(viewModel) }) { invoke() } }
                    // The header label, learn more and remove all share one cell, so they scroll
                    // together as one row.
                    RegularsScreenState.Item.RegularProductsHeader -> item {
                        Column {
                            HeaderTextLabel()
                            with(LearnMoreItem { learnMore(viewModel) }) { invoke() }
                            with(RemoveAllButtonItem(removeAllDialogHidden)) { invoke() }
                        }
                    }
                    RegularsScreenState.Item.OtherProductsHeader -> item { with(SectionGridItem) { invoke() } }
                    is RegularsScreenState.Item.RegularsProduct -> item {
                        // index is the card's position across both sections, as set in from().
                        ComposableProductCard(uiModel = item.productUiModel, index = item.index, regularCallbacks = regularCallbacks)
                    }
                    is RegularsScreenState.Item.OtherProduct -> item {
                        ComposableProductCard(uiModel = item.productUiModel, index = item.index, regularCallbacks = regularCallbacks)
                    }
                }
            }
        }
        if (!removeAllDialogHidden.value) {
            val dismiss = { removeAllDialogHidden.value = true }
            // Confirm runs remove all and then closes the dialog. Dismiss and taps outside only
            // close it.
            AlertDialog(
                onDismissRequest = dismiss,
                title = { Text(stringResource(R.string.remove_regular_items_confirmation_dialog_title)) },
                text = { Text(stringResource(R.string.remove_regular_items_confirmation_dialog_description)) },
                confirmButton = {
                    TextButton(onClick = { RemoveAllCallback(viewModel)(); dismiss() }, modifier = Modifier.testTag("remove_all_dialog_confirm")) { confirmButtonLabel() }
                },
                dismissButton = { TextButton(onClick = dismiss, modifier = Modifier.testTag("remove_all_dialog_dismiss")) { dismissButtonLabel() } },
            )
        }
        // Placed last in the Box so it draws above the list.
        AnimatedNotificationGraphic(data = notificationData)
    }
}

private fun learnMore(viewModel: RegularsViewModel) {
    // LearnMoreClick is a single object, but each tap gets a fresh Event wrapper, so repeated taps
    // are each handled.
    viewModel.userActions.value = Event(RegularsViewModel.UserAction.LearnMoreClick)
}

/**
 * The rows of a listing state: the first load's loader or failure; then the regulars under their header (or, with none,
 * how regulars work), the other products under a divider, and while the server has more, the next page's trigger
 * (its loader while it loads). Cards as a plain list of products maps them (with the regulars controls).
 */
internal fun RegularsScreenState.Companion.from(state: RegularsViewModel.ListingState, productUiMapper: ProductUiMapper): RegularsScreenState {
    // With no listing yet there is one row: MainError when loading failed, otherwise MainLoading,
    // which also covers IDLE.
    val listing = state.listing ?: return RegularsScreenState(
        listOf(if (state.loadingState == State.ERROR) RegularsScreenState.Item.MainError else RegularsScreenState.Item.MainLoading),
    )
    val items = mutableListOf<RegularsScreenState.Item>()
    // With no regulars there is no header or remove all, only the learn more section.
    if (listing.regularProducts.isEmpty()) {
        items += RegularsScreenState.Item.NoRegularsSection
    } else {
        items += RegularsScreenState.Item.RegularProductsHeader
        listing.regularProducts.forEachIndexed { index, product ->
            items += RegularsScreenState.Item.RegularsProduct(productUiMapper.map(product, null), index)
        }
    }
    if (listing.otherProducts.isNotEmpty()) {
        items += RegularsScreenState.Item.OtherProductsHeader
        // Other products are numbered after the regulars. With 3 regulars, the first other product
        // gets index 3.
        listing.otherProducts.forEachIndexed { index, product ->
            items += RegularsScreenState.Item.OtherProduct(productUiMapper.map(product, null), listing.regularProducts.size + index)
        }
    }
    when {
        // At most one footer row is added, and an error wins. LOADING and LOADING_OTHERS both show
        // the loader, and the trigger appears only when IDLE and the listing reports more pages.
        state.loadingState == State.ERROR -> items += RegularsScreenState.Item.ListError
        state.loadingState != State.IDLE -> items += RegularsScreenState.Item.MoreLoading
        listing.more -> items += RegularsScreenState.Item.MoreLoadTrigger
    }
    return RegularsScreenState(items)
}

@Composable
internal fun ErrorScreen(onRetry: () -> Unit) = EmptyOrErrorScreen(
    title = stringResource(R.string.global_something_went_wrong),
    actionLabel = stringResource(R.string.retry),
    onAction = onRetry,
)

@Composable
internal fun ErrorContent(onRetry: () -> Unit) = Column(modifier = Modifier.fillMaxWidth()) {
    Text(text = stringResource(R.string.global_something_went_wrong))
    TextButton(onClick = onRetry) { Text(text = stringResource(R.string.retry)) }
}

@Composable
internal fun LearnMoreContent(onClick: () -> Unit) =
    TextButton(onClick = onClick) { Text(text = stringResource(R.string.toggle_regulars_tutorial_header)) }

/** Shown as the list reaches its end: asks for the next page. */
@Composable
internal fun MoreLoadTrigger(onTrigger: () -> Unit) = LaunchedEffect(Unit) { LoadMoreTriggerCoroutine(onTrigger)() }

@Composable
internal fun RegularsDivider() = Divider()

@Composable
internal fun LoadMoreProgressBar() = LoadingFooter()

/**
 * The test tag lets UI tests find the button that opens the confirmation dialog.
 */
@Composable
internal fun RemoveAllButton(onClick: () -> Unit) =
    TextButton(onClick = onClick, modifier = Modifier.testTag("remove_all_button")) { Text(text = stringResource(R.string.remove_regular_items_button_text)) }

/**
 * Used by the confirmation dialog's confirm button, which runs remove all.
 */
@Composable
internal fun confirmButtonLabel() = Text(text = stringResource(R.string.remove_regular_items_confirmation_dialog_confirm_button_text))

@Composable
internal fun dismissButtonLabel() = Text(text = stringResource(R.string.remove_regular_items_confirmation_dialog_dismiss_button_text))
