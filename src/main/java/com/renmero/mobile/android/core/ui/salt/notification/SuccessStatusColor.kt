/*
 * Gives composables the success status color when the object is invoked like a function; the color
 * comes from a color resource.
 */
package com.renmero.mobile.android.core.ui.salt.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.renmero.mobile.android.core.ui.SaltTheme

internal object SuccessStatusColor {

    @Composable
    operator fun invoke(): Color {
        SaltTheme.colors
        return colorResource(id = 2131100753)
    }

}
