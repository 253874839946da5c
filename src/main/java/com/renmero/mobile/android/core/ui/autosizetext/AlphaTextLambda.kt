/*
 * When invoked, auto-sizes the single character "m" to fill all available space, centred, in the
 * body1 style with a line spacing ratio of 1.
 */
package com.renmero.mobile.android.core.ui.autosizetext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
object AlphaTextLambda {
    @Composable
    operator fun invoke() {
        AutoSizeText(
            text = "m",
            modifier = Modifier
                .fillMaxSize(),
            alignment = Alignment.Center,
            style = MaterialTheme.typography.body1,
            lineSpacingRatio = 1f
        )
    }
}
