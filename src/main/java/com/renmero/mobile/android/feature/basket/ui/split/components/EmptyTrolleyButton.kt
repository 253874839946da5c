/*
 * Shows a full-width secondary-light button with the empty-basket icon and the
 * start-smart-shopping label. fillMaxWidth is added after the caller's modifier. The enabled flag
 * is inverted into SaltButton's isDisabled, and clicks go straight to onClick.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.basket.R

@Composable
fun EmptyTrolleyButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    SaltButton(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(id = R.string.split_homepage_start_smart_shopping),
        type = SaltButtonType.SecondaryLight,
        isDisabled = !enabled,
        iconRes = R.drawable.ic_empty_basket_icon,
        onClick = onClick,
    )
}
