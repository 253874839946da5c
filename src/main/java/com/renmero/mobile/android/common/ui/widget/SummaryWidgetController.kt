/*
 * Turns a SummaryWidgetContent into summary list rows each time setData is called. In order, it
 * emits one row per summary line, an optional payment method row, an optional tax section and a
 * closing divider. Content with no lines, payment method or taxes still produces the bottom
 * divider.
 */
package com.renmero.mobile.android.common.ui.widget

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import app.prefs.OrderSummaryLinePresenter
import app.products.fop.TotalsFormatter
import app.summary.SummaryWidgetContent

class SummaryWidgetController(
    private val summaryLineFormatter: OrderSummaryLinePresenter,
    private val taxPresentationMapper: TotalsFormatter,
    private val resources: Resources
) : TypedEpoxyController<SummaryWidgetContent>() {

    override fun buildModels(summaryContent: SummaryWidgetContent) {
        summaryContent.summaryLines.forEachIndexed { index, it ->
            app.fop.viewmodel.OrderSummaryLineModel().run {
                // Ids combine position and the line's hash; for example, index 2 with hash 981
                // gives 2-981. Equal lines at different positions therefore still get distinct
                // ids.
                id("$index-${it.hashCode()}")
                setLabel(it.title)
                setAmount(summaryLineFormatter.format(it))
                add(this)
            }
        }

        summaryContent.paymentMethodType?.let {
            app.fop.viewmodel.OrderSummaryLineModel().run {
                id("summary payment method - ${it.hashCode()}")
                setLabel(resources.getString(R.string.payment_method_label))
                setAmount(it.string)
                add(this)
            }
        }

        // With no tax details, the whole section, including its divider, is skipped.
        summaryContent.taxDetails?.let { taxDetails ->
            app.fop.viewmodel.SummarySectionDividerViewModel()
                .id("summary_widget_taxes_divider")
                .also { add(it) }

            app.fop.viewmodel.OrderSummaryLineModel().run {
                id("widget_taxes_sub_total_view")
                setLabel(taxPresentationMapper.getSubtotalLabel())
                setAmount(taxPresentationMapper.formatAmount(taxDetails.subTotal))
                add(this)
            }

            taxDetails.taxes.forEachIndexed { index, tax ->
                app.fop.viewmodel.OrderSummaryLineModel().run {
                    // Ids such as VAT-0 pair the tax name with its index, which keeps two taxes of
                    // the same name apart.
                    id("${tax.displayName}-$index")
                    setLabel(taxPresentationMapper.formatTax(tax))
                    setAmount(taxPresentationMapper.formatAmount(tax.amount))
                    add(this)
                }
            }
        }

        app.fop.viewmodel.SummarySectionDividerViewModel()
            .id("summary_widget_bottom_divider")
            .also { add(it) }
    }
}
