/*
 * Shows a full-width action-style checkout button, padded vertically by spacing6, whose label
 * depends on the total basket count. The enabled flag is inverted into isDisabled, and the
 * CheckoutClickListener is passed directly as the button's onClick.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.feature.basket.ui.split.CheckoutClickListener

@Composable
fun GroupCheckoutButton(
    selectedBasketCount: Int,
    basketCount: Int,
    enabled: Boolean,
    onCheckoutClicked: CheckoutClickListener,
) {
    SaltButton(
        modifier = Modifier
            .padding(vertical = Spacing.spacing6())
            .fillMaxWidth(),
        text = if (basketCount > 1) {
            stringResource(id = R.string.split_homepage_checkout_all, selectedBasketCount, basketCount)
        } else {
            stringResource(id = R.string.split_build_order_checkout)
        },
        type = SaltButtonType.Action,
        isDisabled = !enabled,
        onClick = onCheckoutClicked,
    )
}
