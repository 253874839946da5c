/*
 * Turns each order summary line into one Epoxy row, labelled with the line's title and showing the
 * amount text from OrderSummaryLinePresenter, in list order.
 */
package com.renmero.mobile.android.feature.basket.ui

import app.fop.viewmodel.orderSummaryLine
import app.prefs.OrderSummaryLinePresenter
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.domain.model.OrderSummaryLine

class BasketSummaryController(
    private val summaryLineFormatter: OrderSummaryLinePresenter
) : TypedEpoxyController<List<OrderSummaryLine>>() {

    override fun buildModels(summaryLines: List<OrderSummaryLine>) {
        summaryLines.forEachIndexed { index, line ->
            orderSummaryLine {
                // Mixing the index with the line's hash keeps ids unique when two equal lines
                // appear, and gives a changed line a new id.
                id("$index-${line.hashCode()}")
                setLabel(line.title)
                setAmount(summaryLineFormatter.format(line))
            }
        }
    }
}
