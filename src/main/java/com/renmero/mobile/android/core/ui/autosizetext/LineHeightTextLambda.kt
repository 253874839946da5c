/*
 * When invoked, auto-sizes the letter "y" to fill all available space, centred, using body1 with a
 * custom line-height style.
 */
package com.renmero.mobile.android.core.ui.autosizetext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle

@Suppress("FunctionName")
object LineHeightTextLambda {
    @Composable
    operator fun invoke() {
        // Centre line-height alignment with Trim.Both removes the extra line-height space above
        // the first line and below the last. This lets the descender glyph sit centred in the box.
        AutoSizeText(
            text = "y",
            modifier = Modifier
                .fillMaxSize(),
            alignment = Alignment.Center,
            style = MaterialTheme.typography.body1.copy(
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                )
            )
        )
    }
}
