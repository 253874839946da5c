/*
 * Adds one item to a LazyListScope for the map slot layout, showing fixed text in a Box padded on
 * all sides by Spacing.spacing6(); it reads no state or callbacks.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing

fun LazyListScope.mapSlotContent() {
    item {
        Box(modifier = Modifier.padding(Spacing.spacing6())) {
            Text(text = "Map slot layout")
        }
    }
}
