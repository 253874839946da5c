/*
 * When invoked, auto-sizes a sentence to fill the available space, aligned to the start and
 * centred vertically, in the body1 style.
 */
package com.renmero.mobile.android.core.ui.autosizetext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Suppress("FunctionName")
object EllipsisTextLambda {
    @Composable
    operator fun invoke() {
        // Among these samples, this is the only one that sets a 14.sp maxFontSize and Ellipsis
        // overflow.
        AutoSizeText(
            text = "This is a bunch of text that will be auto sized",
            modifier = Modifier
                .fillMaxSize(),
            alignment = Alignment.CenterStart,
            overflow = TextOverflow.Ellipsis,
            maxFontSize = 14.sp,
            style = MaterialTheme.typography.body1
        )
    }
}
