/*
 * Draws the full-width Primary place-order button, which sits between the consent block and the
 * Close button, and passes taps straight to its callback.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

class ExtendedTaCPlaceOrderItem(private val onPlaceOrderClick: () -> Unit) {

    @Composable
    fun Content(scope: LazyItemScope) {
        // The Primary type sets it apart from the Secondary close button below it. The shared
        // horizontal spacing keeps the two buttons aligned.
        SaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing6),
            text = stringResource(id = R.string.checkout_summary_tac_footer_place_order),
            type = SaltButtonType.Primary,
            onClick = onPlaceOrderClick,
        )
    }
}
