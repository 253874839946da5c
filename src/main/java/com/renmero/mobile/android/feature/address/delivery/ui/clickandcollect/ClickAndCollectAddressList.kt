/*
 * Renders the click-and-collect address picker as one lazy vertical grid whose column count is the
 * caller's index. ClickAndCollectAddressList wraps the content in SaltTheme and routes view-model
 * methods into callbacks. The content composable then adds items in a fixed order: banners,
 * search, near-me and map buttons, an optional title, the location cards and an optional retry
 * block. Every item except the location cards spans the full width. All sections read the same
 * State, so a change to its value updates the whole list together.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.list.itemsAsGrid
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerState
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.CardContent
import com.renmero.mobile.android.core.ui.salt.legacy.CardLabel
import com.renmero.mobile.android.core.ui.salt.legacy.CardTitle
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.core.ui.salt.legacy.searchbar.SearchButton
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.ui.mapper.toCollectionAddressUIModel

const val defaultIndex: Int = 0

/**
 * Connects the view model to the stateless content. Search and location taps call the view model's
 * methods directly, and retry calls the companion's updateLocationsFromState with this view model.
 * The other callbacks pass through unchanged, and index is forwarded as both the column count and
 * the full-width span.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun ClickAndCollectAddressList(
    onNearMeClicked: () -> Unit,
    showMapClicked: () -> Unit,
    onDeliveryPassActionClicked: (String) -> Unit,
    onPersistentBannerActionClicked: (String) -> Unit,
    state: State<ClickAndCollectViewState?>,
    viewModel: ClickAndCollectViewModel,
    index: Int
) {
    SaltTheme {
        ClickAndCollectAddressListContent(
            index = index,
            state = state,
            onSearchClicked = viewModel::onSearchClicked,
            onNearMeClicked = onNearMeClicked,
            onShowMapClicked = showMapClicked,
            onLocationClicked = viewModel::selectLocation,
            onRetryClicked = { ClickAndCollectViewModel.updateLocationsFromState(viewModel) },
            onDeliveryPassActionClicked = onDeliveryPassActionClicked,
            onPersistentBannerActionClicked = onPersistentBannerActionClicked,
        )
    }
}

/**
 * The stateless body of the screen, which the previews call directly. index must be at least one,
 * because GridCells.Fixed needs a positive count. The previews use 2 for the grid layout and 1 for
 * the single-column list.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun ClickAndCollectAddressListContent(
    index: Int,
    state: State<ClickAndCollectViewState?>,
    onSearchClicked: () -> Unit,
    onNearMeClicked: () -> Unit,
    onShowMapClicked: () -> Unit,
    onLocationClicked: (DeliveryLocation) -> Unit,
    onRetryClicked: () -> Unit,
    onDeliveryPassActionClicked: (String) -> Unit,
    onPersistentBannerActionClicked: (String) -> Unit,
) {
    // The same spacing serves as the vertical gap between grid rows and is passed to locationList
    // as the horizontal gap between cards in a row.
    val verticalArrangement = Spacing.spacing6()
    LazyVerticalGrid(
        columns = GridCells.Fixed(index),
        modifier = Modifier.padding(horizontal = dimensionResource(id = 2131165468)),
        verticalArrangement = Arrangement.spacedBy(verticalArrangement)
    ) {
        // Full-width items span all columns of the grid
        val span = GridItemSpan(index)
        // The order of these calls is the on-screen order, because each helper appends items to
        // the grid as it runs.
        banners(
            span,
            state,
            onDeliveryPassActionClicked,
            onPersistentBannerActionClicked
        )
        search(
            span,
            state.value?.selectedAddress,
            onSearchClicked
        )
        // The map button is disabled only while locations is an Error; near-me stays enabled so
        // the user can still try another lookup.
        nearMeAndMapButtons(
            onNearMeClicked,
            onShowMapClicked,
            state.value?.locations is Resource.Error,
            span
        )
        // The safe cast plus orEmpty treat a null state or locations that are not loaded as an
        // empty list. An empty Success, as in the previews, therefore shows no title.
        if ((state.value?.locations as? Resource.Success)?.data.orEmpty().isNotEmpty()) {
            locationListTitle(state, span)
        }
        // Uses the same empty-list fallback as the title check, so the title appears only when at
        // least one card is passed here.
        locationList(
            (state.value?.locations as? Resource.Success)?.data.orEmpty(),
            index,
            verticalArrangement,
            onLocationClicked
        )
        // On Error the Success cast yields null, so neither a title nor any cards are added and
        // the retry block comes straight after the buttons.
        if (state.value?.locations is Resource.Error) {
            errorMessage(span, onRetryClicked)
        }
    }
}

/**
 * Adds each banner only when its state is non-null, the delivery-pass banner first. Both banners
 * are captured when the grid content is built, so a later change to the state needs a rebuild to
 * add or remove them.
 */
fun LazyGridScope.banners(
    span: GridItemSpan,
    state: State<ClickAndCollectViewState?>,
    onDeliveryPassActionClicked: (String) -> Unit,
    onPersistentBannerActionClicked: (String) -> Unit,
) {
    state.value?.deliveryPassBannerState?.let { banner ->
        item(span = { span }) {
            // Keyed on the state holder and the callback, so the lambda survives recomposition. It
            // reads state.value again at click time, so a tap that lands after the delivery-pass
            // banner state has become null is dropped instead of forwarded.
            val onActionClicked = remember(state, onDeliveryPassActionClicked) {
                { action: String ->
                    if (state.value?.deliveryPassBannerState != null) {
                        onDeliveryPassActionClicked(action)
                    }
                }
            }
            // The action text is read from the banner captured at build time and is forwarded only
            // when non-null, so a banner without an action never calls the callback.
            AlertBanner(
                Modifier.padding(
                    start = Spacing.spacing1(),
                    top = Spacing.spacing6(),
                    end = Spacing.spacing1(),
                    bottom = Spacing.spacing5()
                ),
                banner.message,
                banner.action,
                SaltTypography.bodyLarge,
                banner.status,
                banner.icon,
                { banner.action?.let(onActionClicked) }
            )
        }
    }
    // Unlike the delivery-pass banner, this click goes straight to the callback with no re-check
    // of the current state. It also uses tighter vertical padding and bodyMedium.
    state.value?.persistentBannerState?.let { banner ->
        item(span = { span }) {
            AlertBanner(
                Modifier.padding(
                    start = Spacing.spacing1(),
                    top = Spacing.spacing3(),
                    end = Spacing.spacing1(),
                    bottom = Spacing.spacing3()
                ),
                banner.message,
                banner.action,
                SaltTypography.bodyMedium,
                banner.status,
                banner.icon,
                { banner.action?.let(onPersistentBannerActionClicked) }
            )
        }
    }
}

/**
 * A null state or a null title renders an empty headline rather than skipping the item.
 */
fun LazyGridScope.locationListTitle(
    state: State<ClickAndCollectViewState?>,
    span: GridItemSpan,
) {
    item(span = { span }) {
        Text(
            text = state.value?.locationsTitle ?: "",
            modifier = Modifier.padding(top = Spacing.spacing6(), bottom = Spacing.spacing5()),
            style = SaltTypography.headline
        )
    }
}

/**
 * Both buttons get weight 1f, so they split the row width equally around the fixed spacer.
 * disableMap affects only the second button.
 */
fun LazyGridScope.nearMeAndMapButtons(
    onNearMeClicked: () -> Unit,
    onShowMapClicked: () -> Unit,
    disableMap: Boolean,
    span: GridItemSpan,
) {
    item(span = { span }) {
        Row {
            SaltButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = 2131951973),
                type = SaltButtonType.SecondaryLight,
                iconRes = 2131231073,
                onClick = onNearMeClicked
            )
            Spacer(Modifier.width(dimensionResource(id = R.dimen.space_m)))
            SaltButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = 2131951972),
                type = SaltButtonType.SecondaryLight,
                isDisabled = disableMap,
                iconRes = 2131231074,
                onClick = onShowMapClicked
            )
        }
    }
}

/**
 * The field shows the selected address as its value and falls back to an empty string so the hint
 * appears. Tapping it only calls onSearchClicked; no text is edited here.
 */
fun LazyGridScope.search(
    span: GridItemSpan,
    searchText: String?,
    onSearchClicked: () -> Unit,
) {
    item(span = { span }) {
        Column(
            modifier = Modifier.padding(
                start = Spacing.spacing1(),
                top = Spacing.spacing6(),
                end = Spacing.spacing1(),
                bottom = Spacing.spacing6()
            )
        ) {
            Text(
                text = stringResource(id = 2131951969),
                style = SaltTypography.subtitle
            )
            Spacer(Modifier.height(Spacing.spacing3()))
            SearchButton(
                hintText = stringResource(id = 2131951974),
                value = searchText ?: "",
                onClick = onSearchClicked
            )
        }
    }
}

/**
 * Unlike the other helpers, the cards take no span. The list, the column count and the horizontal
 * arrangement go to itemsAsGrid, and each cell is mapped to a card model with the current context.
 */
private fun LazyGridScope.locationList(
    locations: List<DeliveryLocation>,
    columns: Int,
    spacing: Dp,
    onLocationClicked: (DeliveryLocation) -> Unit,
) {
    itemsAsGrid(locations, columns, Arrangement.spacedBy(spacing)) { _, item ->
        val location = item as DeliveryLocation
        val context = LocalContext.current
        val cardData = location.toCollectionAddressUIModel(context)
        // The card takes no icon, and its additional text has no content description.
        // fillMaxHeight lets the card take the full height its cell offers.
        NavigationCardScreen(
            cardContent = CardContent(
                cardTitle = CardTitle(
                    title = cardData.title,
                    icon = null,
                ),
                description = CardLabel(
                    title = cardData.description,
                    contentDescription = cardData.contentDescription,
                ),
                additionalText = CardLabel(
                    title = cardData.additionalText,
                    contentDescription = null,
                ),
            ),
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = dimensionResource(id = R.dimen.space_m)),
            onClick = { onLocationClicked(location) }
        )
    }
}

/**
 * Shown only for an Error result. The retry button is always enabled, and in the screen wrapper it
 * triggers updateLocationsFromState on the view model.
 */
private fun LazyGridScope.errorMessage(
    span: GridItemSpan,
    onRetryClicked: () -> Unit,
) {
    item(span = { span }) {
        EmptyOrError(
            title = stringResource(id = R.string.pick_up_shop_error_title),
            primaryText = stringResource(id = R.string.basic_try),
            onPrimaryClick = onRetryClicked,
            primaryEnabled = true,
        )
    }
}

/**
 * A two-column preview built on an empty Success, so only the two banners, the search field and
 * the buttons render, with no title or cards.
 */
@Preview
@Composable
private fun ScreenGridPreview() {
    SaltTheme {
        val state = remember {
            mutableStateOf(
                ClickAndCollectViewState(
                    locationsTitle = "Locations Title",
                    locations = Resource.Success(emptyList()),
                    deliveryPassBannerState = AlertBannerState(
                        message = "DeliveryPassBanner with EXPIRING_PASS type.",
                        action = "Action",
                        status = AlertBannerStatus.Alert,
                        icon = R.drawable.ic_notification_critical_24_fill
                    ),
                    persistentBannerState = AlertBannerState(
                        message = "Your order has been booked",
                        status = AlertBannerStatus.Success
                    )
                )
            )
        }
        // Arguments are positional: 2 is index, then the state, then seven no-op lambdas filling
        // the callbacks in their declared order.
        ClickAndCollectAddressListContent(
            2,
            state,
            {}, {}, {}, {}, {}, {}, {}
        )
    }
}

/**
 * The same state as the grid preview, but with one column, so the full-width items and any cards
 * lay out as a plain list.
 */
@Preview
@Composable
private fun ScreenListPreview() {
    SaltTheme {
        val state = remember {
            mutableStateOf(
                ClickAndCollectViewState(
                    locationsTitle = "Locations Title",
                    locations = Resource.Success(emptyList()),
                    deliveryPassBannerState = AlertBannerState(
                        message = "DeliveryPassBanner with EXPIRING_PASS type.",
                        action = "Action",
                        status = AlertBannerStatus.Alert,
                        icon = R.drawable.ic_notification_critical_24_fill
                    ),
                    persistentBannerState = AlertBannerState(
                        message = "Your order has been booked",
                        status = AlertBannerStatus.Success
                    )
                )
            )
        }
        ClickAndCollectAddressListContent(
            1,
            state,
            {}, {}, {}, {}, {}, {}, {}
        )
    }
}
