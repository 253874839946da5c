/*
 * When invoked, auto-sizes a sentence to fill the available space, centred, in the body1 style. A
 * maxLines of 1 limits it to a single line.
 */
package com.renmero.mobile.android.core.ui.autosizetext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
object SingleLineTextLambda {
    @Composable
    operator fun invoke() {
        AutoSizeText(
            text = "This is a bunch of text that will be auto sized",
            modifier = Modifier
                .fillMaxSize(),
            alignment = Alignment.Center,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
    }
}
