/*
 * Renders one summary line in a lazy list by index, drawing the SummaryLineUI at that position as
 * a card with the shared card config.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.core.ui.utils.DynamicCardConfig
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

class ItemsIndexedComposableLambda(
    private val items: List<SummaryLineUI>,
    private val dynamicCardConfig: DynamicCardConfig,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, otherwise the lookup throws.
        val item = items[index]
        // animateItemPlacement animates this item's move when its position in the lazy list
        // changes. The index is passed on together with the card config.
        item.summaryLineCard(
            modifier = Modifier.animateItemPlacement(),
            index = index,
            dynamicCardConfig = dynamicCardConfig,
        )
    }
}
