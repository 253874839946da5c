/*
 * Renders the checkout summary as one Epoxy row per OrderSummaryLine. Each row uses the line's
 * title as its label and takes its amount text from OrderSummaryLinePresenter.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import app.prefs.OrderSummaryLinePresenter
import app.checkout.payment.epoxy.SummaryRowViewModel
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.domain.model.OrderSummaryLine

class CheckoutSummaryEpoxyController(
    private val orderSummaryLineFormatter: OrderSummaryLinePresenter
) : TypedEpoxyController<List<OrderSummaryLine>>() {

    override fun buildModels(summaryLines: List<OrderSummaryLine>) =
        summaryLines.forEach { orderSummaryLine ->
            SummaryRowViewModel().also {
                // The id is the line's hash code widened to Long, so a row is matched across
                // updates only while that line's hash stays the same.
                it.id(orderSummaryLine.hashCode().toLong())
                it.label(orderSummaryLine.title)
                it.amount(orderSummaryLineFormatter.format(orderSummaryLine))
            }.also { add(it) }
        }
}
