/*
 * Supplies a reusable lazy-list item renderer that draws one fixed-height row labelled with the
 * index the list passes in.
 */
package com.renmero.mobile.android.core.ui.coordinator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LazyItemLambda {
    /**
     * Height comes before padding, so the 8dp inset is taken out of the 40dp, leaving 24dp for the
     * text.
     */
    val instance: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Box(
            modifier = Modifier
                .height(40.dp)
                .padding(8.dp)
        ) {
            Text("Lazy Column item No $index")
        }
    }
}
