/*
 * Wraps the card text in a middle segment with the given config, for use inside an items() block.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.DynamicCardsPreviewItem(config: DynamicCardConfig) {
    this.apply {
        Card(
            config = config,
            content = { DynamicCardsPreviewCard() },)
    }
}
