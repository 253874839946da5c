/*
 * Renders a full-width secondary-light button with an info icon for removing regular items,
 * calling the supplied callback on click.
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
internal fun RemoveRegularItemsButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    SaltButton(
        modifier = modifier.fillMaxWidth(),
        type = SaltButtonType.SecondaryLight,
        text = stringResource(id = R.string.remove_regular_items_button_text),
        iconRes = R.drawable.ic_info,
        onClick = onClick
    )
}
