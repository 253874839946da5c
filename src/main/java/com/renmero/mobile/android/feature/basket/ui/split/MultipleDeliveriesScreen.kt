/*
 * Lays out a delivery-split summary: a header with a close action, a description, one block per
 * delivery group and a confirm button, all inside SaltTheme on the bottom-sheet background colour.
 * MultipleDeliveriesScreen only takes the group list out of the UI state and forwards the
 * callback, so MultipleDeliveries can also be called directly with a plain list. Data flows one
 * way, from the groups into GroupTitle and ItemsThumbnailRow, and the only output is the onClose
 * callback.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.orderitems.ItemsThumbnailRow
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.feature.basket.ui.split.components.ConfirmButton
import com.renmero.mobile.android.feature.basket.ui.split.components.GroupTitle
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupSimpleUI
import com.renmero.mobile.android.feature.basket.ui.split.model.MultipleDeliveriesUIState

@Composable
fun MultipleDeliveriesScreen(
    state: MultipleDeliveriesUIState,
    onClose: () -> Unit,
) {
    MultipleDeliveries(
        groups = state.items,
        onClose = onClose,
    )
}

/**
 * onClose defaults to a no-op, so a caller that omits it gets a close action and a confirm button
 * that do nothing.
 */
@Composable
fun MultipleDeliveries(
    groups: List<BasketSplitGroupSimpleUI>,
    onClose: () -> Unit = {},
) {
    SaltTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.background(colorResource(id = R.color.bottom_sheet_background)),
        ) {
            bottomSheetTitle(
                text = stringResource(R.string.split_deliveries_title),
                onClose = onClose,
            )
            Spacer(
                modifier = Modifier.size(16.dp),
            )
            Text(
                text = stringResource(R.string.split_deliveries_description),
                modifier = Modifier.padding(horizontal = Spacing.spacing6),
                style = SaltTypography.caption,
            )
            // selectedCount is the 1-based position and totalCount is the list size, so the second
            // of three groups is shown as 2 of 3. An empty list renders no group blocks, only the
            // header, description and button.
            groups.forEachIndexed { index, group ->
                Column(
                    modifier = Modifier.semantics(
                        mergeDescendants = true,
                    ) {},
                ) {
                    GroupTitle(
                        groupDisplayName = group.groupDisplayName,
                        selectedCount = index + 1,
                        totalCount = groups.size,
                        itemCount = group.itemsQuantity,
                        modifier = Modifier.padding(horizontal = Spacing.spacing6),
                    )
                    // The enclosing column merges descendants, so accessibility services get the
                    // group title and thumbnails as one node. This row adds its own non-merging
                    // semantics node inside that merged node.
                    ItemsThumbnailRow(
                        items = group.items,
                        modifier = Modifier
                            .padding(horizontal = Spacing.spacing6)
                            .semantics(
                                mergeDescendants = false,
                            ) {},
                    )
                }
            }
            Spacer(
                modifier = Modifier.size(16.dp),
            )
            // Confirm calls the same onClose as the header's close action, so both trigger the
            // identical callback.
            ConfirmButton(
                onClick = onClose,
            )
            Spacer(
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
