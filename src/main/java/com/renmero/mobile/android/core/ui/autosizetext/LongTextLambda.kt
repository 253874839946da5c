/*
 * When invoked, auto-sizes a sentence to fill the available space in the body1 style, aligned to
 * the start and centred vertically, with no line limit, maximum font size or overflow setting.
 */
package com.renmero.mobile.android.core.ui.autosizetext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
object LongTextLambda {
    @Composable
    operator fun invoke() {
        AutoSizeText(
            text = "This is a bunch of text that will be auto sized",
            modifier = Modifier
                .fillMaxSize(),
            alignment = Alignment.CenterStart,
            style = MaterialTheme.typography.body1
        )
    }
}
