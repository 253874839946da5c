/*
 * Adapts an ItemsIndexedContent to a function of index. It looks up the SummaryLineUI at that
 * index and returns what content produces for the pair.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.feature.basket.ui.split.ItemsIndexedContent
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

class ItemsIndexedItemLambda(
    private val content: ItemsIndexedContent,
    private val itemsList: List<SummaryLineUI>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = content(index, itemsList[index])
}
