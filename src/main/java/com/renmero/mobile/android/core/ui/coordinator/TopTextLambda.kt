/*
 * Draws the header handed to CollapsibleTopLayout as topText: a full-width, 100dp band painted
 * with a red-to-green gradient that holds two centred lines of text.
 */
package com.renmero.mobile.android.core.ui.coordinator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object TopTextLambda {
    /**
     * Brush.linearGradient with no start or end runs from the top-left to the bottom-right corner,
     * so the red-to-green blend crosses the band diagonally.
     */
    val instance: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color.Red,
                            Color.Green,
                        )
                    )
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SpaceBetween puts this text at the top edge of the 100dp band and the next one at
            // the bottom edge, with all free space between them.
            Text(
                "Top text",
            )
            Text(
                "Top bottom text",
            )
        }
    }
}
