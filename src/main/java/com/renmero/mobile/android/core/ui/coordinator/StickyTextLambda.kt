/*
 * Supplies the lower content handed to CollapsibleTopLayout as stickyText: a yellow 40dp banner
 * stacked above a scrolling list whose items come from PlaceholderLambda. It is a BoxScope
 * extension, so it runs inside the caller's Box.
 */
package com.renmero.mobile.android.core.ui.coordinator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.PlaceholderLambda

internal object StickyTextLambda {
    val instance: @Composable BoxScope.() -> Unit = {
        Column(verticalArrangement = Arrangement.Top) {
            // The banner is placed in the Column before the list, so it stays put while the
            // LazyColumn beneath it scrolls.
            Text(
                "I'm sticky text above the Lazy column",
                modifier = Modifier
                    .background(Color.Yellow)
                    .height(40.dp)
                    .fillMaxWidth()
            )

            // Only the width is fixed here, so the list's height comes from the space the Column
            // leaves below the banner.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                content = PlaceholderLambda(7)
            )
        }
    }
}
