/*
 * Returns a slot lambda that shows a collapsed group's total price. The cast requires a Regular
 * group, and any other group throws.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI

@Composable
internal fun GroupContentCollapsedSummaryContent(group: BasketSplitGroupUI): @Composable (BoxScope.() -> Unit) {
    return { totalPriceSection((group as BasketSplitGroupUI.Regular).totalPrice) }
}
