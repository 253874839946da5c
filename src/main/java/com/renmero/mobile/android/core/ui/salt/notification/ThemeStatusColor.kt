/*
 * Gives composables the theme status color, read straight from the SaltTheme palette's colorWh30
 * entry when invoked.
 */
package com.renmero.mobile.android.core.ui.salt.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renmero.mobile.android.core.ui.SaltTheme

internal object ThemeStatusColor {

    @Composable
    operator fun invoke(): Color =
        SaltTheme.colors.colorWh30

}
