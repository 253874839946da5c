package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renmero.mobile.android.core.ui.RenmeroTheme
import com.renmero.mobile.android.core.ui.Spacing

/**
 * Wraps preview content in RenmeroTheme so theme-dependent components resolve. The white, padded Box
 * gives every preview the same backdrop.
 */
@Composable
internal fun PreviewContainer(
    content: @Composable () -> Unit,
) {
    RenmeroTheme {
        Box(
            Modifier
                .background(color = Color.White)
                .padding(Spacing.spacing6),
        ) {
            content()
        }
    }
}
