/*
 * Renders a selectable billing-address card: a header row with a radio icon, and the address
 * details beneath it, shown only while the card is selected. The card holds no state of its own.
 * The caller passes in the selected flag and the click callback, and taps on the icon go back
 * through that callback so the caller can change the selection and recompose the card.
 */
package com.renmero.mobile.android.lib.address.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.renmero.mobile.android.core.ui.BaseBox
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.address.R
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI

@Composable
fun BillingAddressCard(
    billingAddress: BillingAddressUI,
    selected: Boolean,
    onClick: () -> Unit,
) {
    BaseBox {
        Column(
            modifier = Modifier.padding(Spacing.spacing6()),
            verticalArrangement = Arrangement.Top,
        ) {
            BillingAddressSelectRow(onClick = onClick, selected = selected)
            // The details animate in and out with the default enter and exit transitions as
            // selected changes, and BillingAddressSection is composed only while visible or
            // animating.
            AnimatedVisibility(visible = selected) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The spacer sits inside the animated column, so the gap collapses along with
                    // the details and no empty space is left when the card is unselected.
                    Spacer(modifier = Modifier.height(Spacing.spacing3()))
                    BillingAddressSection(billingAddress = billingAddress)
                }
            }
        }
    }
}

@Composable
fun BillingAddressSelectRow(
    onClick: () -> Unit,
    selected: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the header all the width the icon leaves, which pushes the icon to the
        // row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.delivery_address_info_header),
            style = SaltTypography.labelMedium,
        )
        // Only the icon is clickable, not the whole row. Padding applied after clickable enlarges
        // the touch area around the fixed-size icon, and the unbounded ripple may spread past
        // those bounds.
        Icon(
            ImageVector.vectorResource(id = if (selected) R.drawable.salt_ic_radio_checked else R.drawable.salt_ic_radio_unchecked),
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onClick,
                )
                .padding(Spacing.spacing3())
                .size(dimensionResource(id = R.dimen.radio_button_size)),
        )
    }
}
