/*
 * Returns a slot lambda that previews a collapsed group's items as a row of thumbnails tagged with
 * the basket screen section.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.orderitems.ItemsThumbnailRow
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI

@Composable
internal fun GroupContentCollapsedItemsContent(group: BasketSplitGroupUI): @Composable (BoxScope.() -> Unit) {
    return { ItemsThumbnailRow(group.items, basketScreenSection) }
}
