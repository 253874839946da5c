/*
 * Draws the full-width Secondary "close" button at the bottom of the terms sheet and passes taps
 * to the callback it was built with.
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

/**
 * The sticky header gets the same callback, so this button and the header's close control lead to
 * the same view-model call.
 */
internal class ExtendedTaCCloseItem(private val onCloseClick: () -> Unit) {

    @Composable
    fun Content(scope: LazyItemScope) {
        SaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing6),
            text = stringResource(id = R.string.common_close),
            type = SaltButtonType.Secondary,
            onClick = onCloseClick,
        )
    }
}
