/*
 * Draws EllipsisTextLambda's capped, ellipsized sentence on a surface using the theme's secondary
 * colour.
 */
package com.renmero.mobile.android.core.ui.autosizetext

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
object SecondarySurfaceLambda {
    @Composable
    operator fun invoke() {
        Surface(color = MaterialTheme.colors.secondary) {
            EllipsisTextLambda()
        }
    }
}
