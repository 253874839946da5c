/*
 * Builds the Epoxy model list for the order confirmation screen from one
 * CheckoutOrderConfirmationState: a header, a line per summary detail, an optional payment method
 * line and, when tax details exist, a divider, a subtotal row and one row per tax. Amount and
 * label text comes from the injected presenter and formatter, and the payment label comes from
 * resources. TypedEpoxyController calls buildModels again whenever new data is set.
 */
package com.renmero.mobile.android.feature.checkout.ui.confirmation.view

import android.content.res.Resources
import app.checkout.confirmation.model.CheckoutOrderConfirmationState
import app.checkout.confirmation.ui.SummaryHeaderViewModel
import app.fop.viewmodel.OrderSummaryLineModel
import app.fop.viewmodel.SummarySectionDividerViewModel
import app.fop.viewmodel.TaxRowModel
import app.prefs.OrderSummaryLinePresenter
import app.products.fop.TotalsFormatter
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R

class OrderConfirmationController(
    private val summaryLineFormatter: OrderSummaryLinePresenter,
    private val taxPresentationMapper: TotalsFormatter,
    private val resources: Resources
) : TypedEpoxyController<CheckoutOrderConfirmationState>() {

    public override fun buildModels(orderConfirmation: CheckoutOrderConfirmationState) {
        add(SummaryHeaderViewModel().apply {
            id("summary_header_title_view")
        })

        orderConfirmation.summaryDetails.forEachIndexed { index, model ->
            add(OrderSummaryLineModel().apply {
                // The index keeps ids distinct even when two summary entries have equal hash
                // codes, because Epoxy needs a unique id for each model in one build.
                id("$index-${model.hashCode()}")
                setLabel(model.title)
                setAmount(summaryLineFormatter.format(model))
            })
        }

        orderConfirmation.paymentMethodType?.let { model ->
            add(OrderSummaryLineModel().apply {
                // Only one payment line can exist, so a fixed prefix plus the hash is enough to
                // keep its id apart from the indexed summary ids.
                id("payment method - ${model.hashCode()}")
                setLabel(resources.getString(R.string.payment_method_label))
                setAmount(model.string)
            })
        }

        // When taxDetails is null, the whole tax block is skipped, including the divider.
        orderConfirmation.taxDetails?.let { taxDetails ->

            add(SummarySectionDividerViewModel().apply {
                id("order_summary_taxes_divider")
            })

            add(TaxRowModel().apply {
                id("taxes_sub_total_view")
                taxLabel(taxPresentationMapper.getSubtotalLabel())
                taxAmount(taxPresentationMapper.formatAmount(taxDetails.subTotal))
            })

            taxDetails.taxes.forEachIndexed { index, taxRate ->
                add(TaxRowModel().apply {
                    // The index is appended so that two taxes with the same display name, such as
                    // "VAT-0" and "VAT-1", still get different ids.
                    id("${taxRate.displayName}-$index")
                    taxLabel(taxPresentationMapper.formatTax(taxRate))
                    taxAmount(taxPresentationMapper.formatAmount(taxRate.amount))
                })
            }
        }
    }
}
