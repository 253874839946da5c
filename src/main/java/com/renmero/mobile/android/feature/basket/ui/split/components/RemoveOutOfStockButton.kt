/*
 * Renders a full-width secondary-light button for removing out-of-stock items, with vertical
 * padding around it. The caller passes an enabled flag and a click callback, and the button
 * forwards both to SaltButton.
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

@Composable
internal fun RemoveOutOfStockButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    SaltButton(
        modifier = Modifier
            .padding(vertical = Spacing.spacing6())
            .fillMaxWidth(),
        text = stringResource(id = R.string.remove_out_of_stock_items_button_text),
        type = SaltButtonType.SecondaryLight,
        onClick = onClick,
        isDisabled = !isEnabled
    )
}
