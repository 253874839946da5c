/*
 * Lays out a flat list of items as rows with a fixed column count, inside either a lazy list or a
 * lazy grid. Both itemsAsGrid extensions emit one lazy item per row, with the row count rounded
 * up. Each row is drawn by rowOfItems, which maps the row index back to item indexes.
 */
package com.renmero.mobile.android.core.ui.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.math.ceil

@Composable
fun rowOfItems(
    items: List<Any?>,
    rowIndex: Int,
    columns: Int,
    horizontalArrangement: Arrangement.Horizontal,
    modifier: Modifier,
    wrapContentHeight: Boolean = false,
    itemContent: @Composable (BoxScope.(index: Int, item: Any?) -> Unit)
) {
    // Intrinsic max height lets fillMaxHeight() in the inner boxes fill the row.
    val rowModifier = if (wrapContentHeight) modifier.wrapContentHeight() else modifier.height(IntrinsicSize.Max)
    Row(
        modifier = rowModifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        for (indexInRow in 0 until columns) {
            // Items are read row by row: with 3 columns, row 2 holds items 6, 7 and 8.
            val index = rowIndex * columns + indexInRow
            // In a short last row the missing slots get equal-weight spacers, so real items keep
            // the same width as in full rows. For example, 7 items in 3 columns leaves two spacers
            // in row 2.
            if (index < items.size) {
                Box(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)) {
                    itemContent(index, items[index])
                }
            } else {
                // Add a spacer for the remainder.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.itemsAsGrid(
    items: List<Any?>,
    columns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemKeyFunction: ((Int, Any?) -> Any)? = null,
    useItemKey: Boolean = false,
    rowModifier: Modifier = Modifier,
    wrapContentHeight: Boolean = false,
    itemContent: @Composable (BoxScope.(index: Int, item: Any?) -> Unit)
) {
    // Rounds up so a partial last row still counts: 7 items in 3 columns gives 3 rows, and an
    // empty list gives 0 rows.
    val rows = ceil(items.size / columns.toDouble()).toInt()
    // Without a key function, rows get no explicit keys; a row's key is the key of its first item.
    val itemKeyFunctionRef: ((Int) -> Any)? = itemKeyFunction?.let { keyOf -> { rowIndex: Int -> keyOf(rowIndex * columns, items[rowIndex * columns]) } }
    items(count = rows, key = itemKeyFunctionRef) { rowIndex ->
        val itemModifier = if (itemKeyFunctionRef != null && useItemKey) {
            Modifier.animateItemPlacement()
        } else {
            Modifier
        }
        rowOfItems(items, rowIndex, columns, horizontalArrangement, modifier = rowModifier.then(itemModifier), wrapContentHeight, itemContent)
    }
}

/**
 * The key function here receives the row index, not an item index.
 */
fun LazyGridScope.itemsAsGrid(
    items: List<Any?>,
    columns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    key: ((index: Int) -> Any)? = null,
    itemContent: @Composable BoxScope.(index: Int, item: Any?) -> Unit
) {
    items(
        count = ceil(items.size / columns.toDouble()).toInt(),
        key = key,
        span = { GridItemSpan(maxLineSpan) }
    ) { rowIndex ->
        rowOfItems(
            items,
            rowIndex,
            columns,
            horizontalArrangement,
            Modifier,
            wrapContentHeight = false,
            itemContent
        )
    }
}
