/*
 * Draws delivery options side by side, each wrapped in a SelectableCarriersBox, with an optional
 * full-width "show more" button below them. The caller owns the selection: it passes `selectedId`
 * in and receives taps through `onCarrierSelected`, so the highlight moves only when the caller
 * supplies a new id. Each option is drawn by `CarrierItem` or `MethodItem`, depending on its
 * subtype. Both draw an icon of the same fixed size followed by a title.
 */
package com.renmero.mobile.android.feature.carriers.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.carriers.R
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState

/**
 * Shared by both item kinds, so carrier logos and delivery-method icons line up at the same size.
 */
private val CarrierIconSize = 28.dp

/**
 * Sample options for previews; the preview lambda in this package draws all four of them in one
 * row.
 */
val PreviewCarriers = listOf(
    DeliveryOptionViewState.Carrier(
        id = "c1",
        imageUrl = "",
        title = "Name1",
        subtitle = "111$ - 21111$",
    ),
    DeliveryOptionViewState.Carrier(
        id = "c2",
        imageUrl = "",
        title = "Name2",
        subtitle = "1$ - 2$",
    ),
    DeliveryOptionViewState.Carrier(
        id = "c3",
        imageUrl = "",
        title = "Name3",
        subtitle = "1$ - 2$",
    ),
    DeliveryOptionViewState.Carrier(
        id = "c4",
        imageUrl = "",
        title = "Name4",
        subtitle = "1$ - 2$",
    ),
)

/**
 * Every option shares a single row with no scrolling, so each new entry narrows all the others.
 * With an empty list the row is empty and only the button can appear.
 */
@Composable
@Suppress("LongMethod")
fun CarriersSelectionBlock(
    modifier: Modifier = Modifier,
    carriersList: List<DeliveryOptionViewState>,
    selectedId: String? = null,
    onCarrierSelected: (DeliveryOptionViewState) -> Unit,
    onShowMoreClick: () -> Unit,
    showMoreVisible: Boolean,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // `IntrinsicSize.Min` gives the row the height of its tallest child. Each box then fills
        // that height, so boxes whose titles wrap to more lines do not end up taller than their
        // neighbours.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        ) {
            carriersList.forEach {
                // `weight(1f)` splits the width equally, so four options each get a quarter of it.
                // An option counts as selected when its id equals `selectedId`; with the default
                // null, an option is highlighted only if its own id also compares equal to null.
                SelectableCarriersBox(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    isSelected = selectedId == it.id,
                    onClick = { onCarrierSelected(it) },
                    content = {
                        when (it) {
                            is DeliveryOptionViewState.Carrier -> CarrierItem(it)
                            is DeliveryOptionViewState.Method -> MethodItem(it)
                        }
                    },
                )
            }
        }
        // The button only reports the tap through `onShowMoreClick`; loading or showing more
        // options is left to the caller.
        if (showMoreVisible) {
            SaltButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing5()),
                text = stringResource(id = R.string.carriersScreen_content_showMoreCarriers_text),
                type = SaltButtonType.SecondaryLight,
                onClick = onShowMoreClick,
            )
        }
    }
}

/**
 * Shows a carrier by its logo, loaded from `imageUrl`, with its title beside it.
 */
@Composable
private fun CarrierItem(carrier: DeliveryOptionViewState.Carrier) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(CarrierIconSize),
            model = carrier.imageUrl,
            contentDescription = "Carrier",
        )
        Text(
            modifier = Modifier.padding(start = Spacing.spacing3()),
            text = carrier.title,
            style = SaltTypography.bodySmallMedium,
        )
    }
}

@Composable
private fun MethodItem(method: DeliveryOptionViewState.Method) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This `when` is used as a value, so it must cover every `DeliveryMethod`; adding a new
        // delivery method needs a new icon branch here.
        val image = when (method.deliveryMethod) {
            DeliveryMethod.HOME_DELIVERY -> R.drawable.ic_truck_24
            DeliveryMethod.CUSTOMER_COLLECTION -> R.drawable.ic_store_24
        }
        Image(
            imageVector = ImageVector.vectorResource(
                id = image,
            ),
            contentDescription = "Carrier",
            modifier = Modifier.size(CarrierIconSize),
        )
        Text(
            modifier = Modifier.padding(start = Spacing.spacing3()),
            text = method.title,
            style = SaltTypography.bodySmallMedium,
        )
    }
}
