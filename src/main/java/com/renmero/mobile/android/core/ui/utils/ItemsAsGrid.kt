package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lays items out in rows of [columns] equal cells inside a lazy list; the last row keeps its empty
 * cells. itemContent gets each item's position in [items].
 */
fun <T> LazyListScope.itemsAsGrid(
    items: List<T>,
    columns: Int,
    horizontalArrangement: Arrangement.Horizontal,
    itemContent: @Composable (position: Int, item: T) -> Unit,
) {
    val perRow = columns.coerceAtLeast(1)
    val rows = items.chunked(perRow)
    items(rows.size) { rowIndex ->
        Row(Modifier.fillMaxWidth().height(IntrinsicSize.Max), horizontalArrangement = horizontalArrangement) {
            rows[rowIndex].forEachIndexed { index, item ->
                Box(Modifier.weight(1f)) { itemContent(rowIndex * perRow + index, item) }
            }
            repeat(perRow - rows[rowIndex].size) { Spacer(Modifier.weight(1f)) }
        }
    }
}
