/*
 * Builds the lazy-list rows of the collection address screen from a nullable
 * CollectionAddressListViewState, sending user actions to a CollectionAddressListCallback. A
 * search row always comes first. The rest depends on the collectionLocations resource. Success
 * adds action buttons, an optional title, a map that fades in only in MAP mode, and a grid of
 * location cards only in LIST mode. Error adds the buttons with the map toggle disabled, plus an
 * error panel with a retry action. Loading adds a single loading item, and a null state or null
 * resource adds nothing after the search row.
 */
package com.renmero.mobile.android.feature.addresslist.collection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.list.itemsAsGrid
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.CardContent
import com.renmero.mobile.android.core.ui.salt.legacy.CardLabel
import com.renmero.mobile.android.core.ui.salt.legacy.CardTitle
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.core.ui.salt.legacy.searchbar.SearchButton
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.addresslist.R
import com.renmero.mobile.android.feature.addresslist.map.MapAddressScreen
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.ui.mapper.toCollectionAddressUIModel

@Composable
private fun SearchSection(
    searchTerm: String?,
    onSearchClick: () -> Unit,
) {
    // The two positional padding values are horizontal and vertical, so the column gets the
    // screen's horizontal padding on the sides and spacing5 above and below.
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.horizontalPadding), Spacing.spacing5()),
    ) {
        Text(
            text = stringResource(R.string.storeSelection_storeLookup_agreement),
            style = SaltTypography.overline,
        )
        Spacer(Modifier.height(Spacing.spacing5()))
        SearchButton(
            hintText = stringResource(R.string.storeSelection_storeLookup_placeholder),
            value = searchTerm.orEmpty(),
            onClick = onSearchClick,
        )
    }
}

@Composable
private fun SectionTitle(title: String) {
    // Resolved once so the start and end padding always match.
    val horizontalPadding = dimensionResource(R.dimen.horizontalPadding)
    Text(
        text = title,
        modifier = Modifier.padding(
            start = horizontalPadding,
            top = Spacing.spacing5(),
            end = horizontalPadding,
            bottom = Spacing.spacing3(),
        ),
        style = SaltTypography.labelMedium,
    )
}

@Composable
private fun ActionButtons(
    onNearMeClicked: () -> Unit,
    onShowMapClicked: () -> Unit,
    nearMeButtonEnabled: Boolean,
    addressMapListButtonType: AddressMapListButtonType,
) {
    Row(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontalPadding)),
    ) {
        // This near-me button has no isDisabled argument, so it stays active in both success and
        // error states.
        SaltButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.storeSelection_storeLookup_searchNearMe),
            type = SaltButtonType.SecondaryLight,
            iconRes = R.drawable.ic_near_me,
            onClick = onNearMeClicked,
        )
        Spacer(Modifier.width(Spacing.spacing5()))

        // In LIST mode the second button offers the map, and otherwise it offers a return to the
        // list. Both variants call the same onShowMapClicked and differ only in label and icon.
        // Their disabled state comes from nearMeButtonEnabled.
        if (addressMapListButtonType == AddressMapListButtonType.LIST) {
            SaltButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.storeSelection_storeLookup_showOnMap),
                type = SaltButtonType.SecondaryLight,
                iconRes = R.drawable.ic_mapview,
                onClick = onShowMapClicked,
                isDisabled = !nearMeButtonEnabled,
            )
        } else {
            SaltButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.storeSelection_storeLookup_listReturnButton),
                type = SaltButtonType.SecondaryLight,
                iconRes = R.drawable.ic_list_view,
                onClick = onShowMapClicked,
                isDisabled = !nearMeButtonEnabled,
            )
        }
    }
}

/**
 * Appends the screen's rows to the receiving LazyList. featureGridColumns and itemSpacing shape
 * the location grid, and parentScrollController is passed through to the map.
 */
fun LazyListScope.collectionAddressListContent(
    state: CollectionAddressListViewState?,
    featureGridColumns: Int,
    itemSpacing: Float,
    callback: CollectionAddressListCallback,
    parentScrollController: (Boolean) -> Unit,
) {
    item {
        // With a null state the search term is null and the field shows empty.
        SearchSection(state?.searchTerm) {
            callback.onCollectionLookupAddress()
        }
    }

    // Matching on state?.collectionLocations lets Kotlin smart-cast state to non-null inside the
    // Success and Error branches. The else branch covers a null state or null resource and adds no
    // further rows.
    when (val collectionLocationsState = state?.collectionLocations) {
        is Resource.Success -> {
            item {
                ActionButtons(
                    onNearMeClicked = callback::onSearchNearMe,
                    onShowMapClicked = callback::onShowMap,
                    nearMeButtonEnabled = true,
                    addressMapListButtonType = state.addressMapListButtonType,
                )
            }
            // The title row is added only when a title is present, so a null title leaves no empty
            // gap.
            if (state.collectionLocationsTitle != null) {
                item {
                    SectionTitle(state.collectionLocationsTitle)
                }
            }

            item {
                // The map item is added on every success, but shows only in MAP mode. Keeping it
                // inside AnimatedVisibility lets the switch between modes fade instead of jumping.
                AnimatedVisibility(
                    visible = state.addressMapListButtonType == AddressMapListButtonType.MAP,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    MapAddressScreen(
                        onAddressItemClick = {
                            it.deliveryLocation?.let { location -> callback.onAddressSelected(location, false) }
                        },
                        addressLocationUpdateItemState = state.addressLocationUpdateItemState,
                        parentScrollController = parentScrollController,
                        onMapLoaded = callback::onBackClick,
                        addressLocationUpdateHandled = callback::onRequestChannelSelection,
                        address = state.selectedCollectionAddress,
                        update = state.mapPositionUpdate,
                    )
                }
            }

            // The grid is added only in LIST mode, so the map and the grid are never visible at
            // the same time.
            if (state.addressMapListButtonType == AddressMapListButtonType.LIST) {
                collectionLocationList(
                    collectionLocationsState.data,
                    featureGridColumns,
                    Arrangement.spacedBy(itemSpacing.dp),
                ) {
                    callback.onAddressSelected(it, false)
                }
            }
        }
        is Resource.Error -> {
            // On error the map toggle is disabled and does nothing if clicked, while near-me stays
            // usable.
            item {
                ActionButtons(
                    onNearMeClicked = callback::onSearchNearMe,
                    onShowMapClicked = {},
                    nearMeButtonEnabled = false,
                    addressMapListButtonType = state.addressMapListButtonType,
                )
            }
            item {
                // The error value is a string resource id and is resolved here. The retry button
                // asks the callback for the user location rather than reloading directly.
                EmptyOrError(
                    title = stringResource(collectionLocationsState.error),
                    modifier = Modifier.padding(
                        top = Spacing.spacing5(),
                        start = Spacing.spacing6(),
                        end = Spacing.spacing6(),
                    ),
                    primaryText = stringResource(R.string.response_error_tryAgain),
                    onPrimaryClick = { callback.onRequestUserLocation() },
                    primaryEnabled = true,
                )
            }
        }
        Resource.Loading -> {
            // Loading is a singleton, so it is matched without is, and it adds exactly one item.
            item(content = LoadingItemLambda)
        }
        else -> {}
    }
}

/**
 * Lays the locations out as a grid with featureGridColumns cards per row. Each card reports its
 * own DeliveryLocation when tapped.
 */
private fun LazyListScope.collectionLocationList(
    locations: List<DeliveryLocation>,
    featureGridColumns: Int,
    verticalArrangement: Arrangement.Horizontal,
    onLocationSelected: (DeliveryLocation) -> Unit,
) {
    itemsAsGrid(
        locations,
        featureGridColumns,
        verticalArrangement,
    ) { index, item ->
        val location = item as DeliveryLocation
        val uiModel = location.toCollectionAddressUIModel(LocalContext.current)
        // Cards at the row edges get the screen padding, inner cards only a small gap
        val isFirstInRow = index % featureGridColumns == 0
        val isLastInRow = (index + 1) % featureGridColumns == 0
        val horizontalPadding = dimensionResource(R.dimen.horizontalPadding)
        // The card shows the title, then the description with its accessibility text, then the
        // additional text with none.
        val content = CardContent(
            CardTitle(uiModel.title, null),
            CardLabel(uiModel.description, uiModel.contentDescription),
            CardLabel(uiModel.additionalText, null),
        )
        NavigationCardScreen(
            content,
            Modifier.fillMaxHeight().padding(
                top = Spacing.spacing5(),
                start = if (isFirstInRow) horizontalPadding else Spacing.spacing1(),
                end = if (isLastInRow) horizontalPadding else Spacing.spacing1(),
            ),
        ) {
            onLocationSelected(location)
        }
    }
}
