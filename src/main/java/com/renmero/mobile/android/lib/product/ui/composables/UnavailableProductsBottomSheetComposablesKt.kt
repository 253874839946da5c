/*
 * Renders a bottom sheet as one lazy list: a pinned title row with a close action, an error
 * banner, then, only when the state is Ready, one row per unavailable item and a primary action
 * button, and finally a cancel button shown in every state. Callers pass the title, message and
 * primary label as string resource ids, plus the three click callbacks. The composable keeps no
 * state of its own and only reads the view state it is given.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.ui.model.UnavailableProductsViewState

/**
 * The opt-in is needed because stickyHeader, used below, is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UnavailableProductsBottomSheetContent(
    modifier: Modifier,
    state: UnavailableProductsViewState,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes labelRes: Int,
    onBackClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
) {
    // Read once and reused as the start and end padding of every row, so the banner, items and
    // buttons all line up horizontally.
    val contentPadding = dimensionResource(id = R.dimen.defaultHorizontalPadding)
    LazyColumn(
        // The sheet has the same background as its title row.
        modifier = modifier.background(
            color = colorResource(id = R.color.background_primary)
        ),
    ) {
        // As a sticky header, the title stays pinned while the items scroll, so the close action
        // is always reachable.
        stickyHeader {
            bottomSheetTitle(
                text = stringResource(titleRes),
                onClose = onBackClick,
            )
        }
        item {
            AlertBanner(
                text = stringResource(id = messageRes),
                status = AlertBannerStatus.Error,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = contentPadding,
                        end = contentPadding,
                        bottom = Spacing.spacing6,
                    )
            )
        }
        // In any state other than Ready, the sheet shows only the title, the banner and the cancel
        // button, with no item rows and no primary button.
        if (state is UnavailableProductsViewState.Ready) {
            items(state.unavailableItems) { model ->
                val (title, image, price, unavailableReason) = model
                UnavailableItem(
                    title = title,
                    imageUrl = image,
                    price = price,
                    unavailableReason = unavailableReason,
                    modifier = Modifier.padding(
                        start = contentPadding,
                        end = contentPadding,
                        bottom = Spacing.spacing5,
                    ),
                )
            }
            // The loading flag comes from state.isRemovingItems, so the primary button shows
            // progress while removal is underway.
            item {
                SaltButton(
                    text = stringResource(labelRes),
                    type = SaltButtonType.Primary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = contentPadding,
                            top = Spacing.spacing6,
                            end = contentPadding,
                        ),
                    isLoading = state.isRemovingItems,
                    onClick = onPrimaryClick,
                )
            }
        }
        // This sits outside the Ready check, so cancel is offered in every state.
        item {
            SaltButton(
                text = stringResource(R.string.cancel),
                type = SaltButtonType.Secondary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = contentPadding,
                        top = Spacing.spacing5,
                        end = contentPadding,
                    ),
                onClick = onSecondaryClick,
            )
        }
    }
}
