/*
 * Shows a full-width secondary button with a blocked icon and a remove-from-instant-shop label. It
 * holds no state and passes taps straight to onClick.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

@Composable
internal fun RemoveNorvoLixButton(modifier: Modifier, onClick: () -> Unit) {
    // fillMaxWidth is chained after the caller's modifier.
    SaltButton(
        text = stringResource(R.string.my_basket_remove_from_instant_shop),
        type = SaltButtonType.SecondaryLight,
        modifier = modifier.fillMaxWidth(),
        iconRes = R.drawable.ic_blocked,
        onClick = onClick,
    )
}
