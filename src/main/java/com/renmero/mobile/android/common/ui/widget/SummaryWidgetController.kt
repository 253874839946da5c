package com.renmero.mobile.android.common.ui.widget

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import app.prefs.OrderSummaryLinePresenter
import app.products.fop.TotalsFormatter
import app.summary.SummaryWidgetContent

/**
 * Builds the rows in this order: summary lines, payment method, tax section, bottom divider. Every
 * model id must be unique within one build.
 */
class SummaryWidgetController(
    private val summaryLineFormatter: OrderSummaryLinePresenter,
    private val taxPresentationMapper: TotalsFormatter,
    private val resources: Resources
) : TypedEpoxyController<SummaryWidgetContent>() {

    override fun buildModels(summaryContent: SummaryWidgetContent) {
        summaryContent.summaryLines.forEachIndexed { index, it ->
            app.fop.viewmodel.OrderSummaryLineModel_().run {
                // Adding the index keeps ids distinct for equal lines at different positions.
                id("$index-${it.hashCode()}")
                label(it.title)
                amount(summaryLineFormatter.format(it))
                add(this)
            }
        }

        summaryContent.paymentMethodType?.let {
            app.fop.viewmodel.OrderSummaryLineModel_().run {
                // There is at most one payment row, so a fixed prefix is enough.
                id("summary payment method - ${it.hashCode()}")
                label(resources.getString(R.string.payment_method_label))
                amount(it.value)
                add(this)
            }
        }

        // The tax section appears only when taxDetails is non-null. An empty tax list still shows
        // the divider and the subtotal.
        summaryContent.taxDetails?.let { taxDetails ->
            app.fop.viewmodel.SummarySectionDividerViewModel_()
                .id("summary_widget_taxes_divider")
                .also { add(it) }

            app.fop.viewmodel.OrderSummaryLineModel_()
                .id("widget_taxes_sub_total_view")
                .label(taxPresentationMapper.subtotalLabel)
                .amount(taxPresentationMapper.formatAmount(taxDetails.subTotal))
                .also { add(it) }

            taxDetails.taxes.forEachIndexed { index, tax ->
                app.fop.viewmodel.OrderSummaryLineModel_()
                    .id("${tax.displayName}-$index")
                    .label(taxPresentationMapper.formatTax(tax))
                    .amount(taxPresentationMapper.formatAmount(tax.amount))
                    .also { add(it) }
            }
        }

        // Always added, even when there are no lines.
        app.fop.viewmodel.SummarySectionDividerViewModel_()
            .id("summary_widget_bottom_divider")
            .also { add(it) }
    }
}
