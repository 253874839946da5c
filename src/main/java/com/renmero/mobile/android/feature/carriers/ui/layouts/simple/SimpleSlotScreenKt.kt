/*
 * Builds the lazy-list content for a single delivery slot from a view state and a set of
 * callbacks. When the state has an address, it adds a separator and a tappable address block. It
 * always adds an estimated-delivery block and a continue button. The two private composables only
 * draw; simpleSlotContent decides which items appear. It also connects the address tap to
 * data.callbacks and the button to onSlotSelected, which receives the same state the content was
 * built from.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.simple

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

/**
 * The whole box is the tap target, so a tap anywhere on the title or address lines calls
 * onChangeAddress. The caller's modifier comes before fillMaxWidth, so padding passed in insets
 * the full-width box.
 */
@Composable
private fun ChangeAddressBlock(
    modifier: Modifier,
    location: DeliveryLocation,
    onChangeAddress: () -> Unit
) {
    SaltTheme {
        SaltBox(
            modifier = modifier
                .fillMaxWidth(),
            onClick = onChangeAddress,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                ,
                verticalArrangement = Arrangement.Top,
            ) {
                // Only this heading takes its color from SaltTheme.colors. The address lines below
                // use the fixed color_000 resource.
                Text(
                    text = stringResource(id = R.string.slot_address_change),
                    style = SaltTypography.buttonBold,
                    color = SaltTheme.colors.contentPrimary,
                )
                Spacer(modifier = Modifier.height(Spacing.spacing2))
                // A null address name becomes empty text rather than skipping the row, so
                // the address keeps its position below the spacer.
                Text(
                    text = location.deliveryLocationAddress.name ?: "",
                    style = SaltTypography.bodyLarge,
                    color = colorResource(id = R.color.color_000),
                )
                Spacer(modifier = Modifier.height(Spacing.spacing2))
                // Unlike the name, the address is passed straight to Text with no fallback.
                Text(
                    text = location.deliveryLocationAddress.address,
                    style = SaltTypography.caption,
                    color = colorResource(id = R.color.color_000),
                )
            }
        }
    }
}

/**
 * Unlike the address block, this SaltBox gets no onClick, so the estimate is display-only. A null
 * note drops only the last line.
 */
@Composable
private fun EstimatedDeliveryBlock(modifier: Modifier, title: String, subtitle: String, note: String?) {
    SaltTheme {
        SaltBox(
            modifier = modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_car),
                    contentDescription = "")
                Spacer(modifier = Modifier.width(Spacing.spacing3))
                // Title, subtitle and note stack to the right of the car icon, separated from it
                // by the spacing3 gap.
                Column {
                    Text(
                        text = title,
                        style = SaltTypography.bodyLarge,
                        color = colorResource(id = R.color.color_000),
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing3))
                    Text(
                        text = subtitle,
                        style = SaltTypography.labelMedium,
                        color = colorResource(id = R.color.color_000),
                    )
                    // This gap follows the subtitle even when note is null, so the column keeps a
                    // trailing space below the price.
                    Spacer(modifier = Modifier.height(Spacing.spacing3))
                    if (note != null) {
                        Text(
                            text = note,
                            style = SaltTypography.subtitle,
                            color = colorResource(id = R.color.color_000)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds items to the caller's list in a fixed order. An address section appears only when the state
 * has an address, and the estimate-plus-button item is always last.
 */
internal fun LazyListScope.simpleSlotContent(
    data: SimpleSlotContentData,
    onSlotSelected: (SimpleSlotViewState) -> Unit,
) {
    val state = data.state

    // With a null address, neither the separator nor the address block is added. They are separate
    // items, so the list holds one item instead of three.
    state.address?.let { location ->
        item {
            SimpleSlotScreenBlockSeparator(modifier = Modifier)
        }
        item {
            ChangeAddressBlock(
                modifier = Modifier.padding(horizontal = Spacing.spacing6),
                location = location,
                onChangeAddress = data.callbacks::onAddressChangeClicked
            )
        }
    }
    // The estimate and the button share one item, so they scroll and recompose as a single list
    // entry.
    item {
        EstimatedDeliveryBlock(
            modifier = Modifier.padding( start = Spacing.spacing6, top = Spacing.spacing6, end = Spacing.spacing6),
            title = state.title,
            subtitle = state.price,
            note = state.description
        )
        SaltButton(
            modifier = Modifier
                .padding( all = Spacing.spacing6)
                .fillMaxWidth(),
            text = stringResource(id = R.string.slot_continue),
            type = SaltButtonType.Primary,
            onClick = {
                onSlotSelected(state)
            }
        )
    }
}
