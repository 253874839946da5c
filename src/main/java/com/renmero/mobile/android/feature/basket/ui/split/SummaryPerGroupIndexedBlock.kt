/*
 * Adapts a two-argument block to an index-only function by looking up items[index] and passing the
 * index and that element to the block. An index outside the list throws IndexOutOfBoundsException.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI

class SummaryPerGroupIndexedBlock(
    private val block: Function2<Int, SummaryLineUI, Any?>,
    private val items: List<SummaryLineUI>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return block.invoke(index, items[index])
    }
}
