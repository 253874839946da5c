/*
 * Draws a full-width primary button with a horizontal inset, labelled from the
 * basket_split_dismiss string, and hands each tap straight to the caller's onClick.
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
internal fun ConfirmButton(onClick: () -> Unit) {
    SaltButton(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing6())
            .fillMaxWidth(),
        text = stringResource(R.string.basket_split_dismiss),
        type = SaltButtonType.Primary,
        onClick = onClick
    )
}
