/*
 * Keeps two composable lambdas that are created once and reused: each draws a SaltDivider padded
 * by Spacing.spacing5(), one with the default horizontal orientation and one vertical.
 */
package com.renmero.mobile.android.core.ui.salt.divider

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing

internal object ComposableSingletonsSaltDivider {
    val horizontalDivider: @Composable () -> Unit = {
        SaltDivider(modifier = Modifier.padding(Spacing.spacing5()))
    }

    val verticalDivider: @Composable () -> Unit = {
        SaltDivider(
            modifier = Modifier.padding(Spacing.spacing5()),
            orientation = DividerOrientation.VERTICAL,
        )
    }
}
