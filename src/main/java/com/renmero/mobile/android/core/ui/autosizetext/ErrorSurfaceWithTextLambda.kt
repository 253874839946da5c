/*
 * Draws AlphaTextLambda's centred "m" on a surface using the theme's error colour.
 */
package com.renmero.mobile.android.core.ui.autosizetext

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
object ErrorSurfaceWithTextLambda {
    @Composable
    operator fun invoke() {
        Surface(color = MaterialTheme.colors.error) {
            AlphaTextLambda()
        }
    }
}
