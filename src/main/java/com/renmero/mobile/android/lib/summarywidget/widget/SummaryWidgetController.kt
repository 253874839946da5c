/*
 * Turns a SummaryWidgetContent into an Epoxy list of summary rows and dividers. buildModels runs
 * the sections in a fixed order: primary charge and discount lines, the tax block, the subtotal
 * with the secondary lines, the payment section, and finally a bottom divider. Epoxy shows models
 * in the order they are added, so this call order is the on-screen order. Rows are
 * OrderSummaryLineViewModel_ instances whose amounts mostly come from OrderSummaryLineFormatter,
 * while tax amounts go through TaxPresentationMapper's money formatter. The payment helpers only
 * collect models into a list owned by showPaymentSection, which decides whether a divider goes
 * before them.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.content.res.Resources

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.ui.salt.divider.SaltDividerViewModel_
import com.renmero.mobile.android.lib.summarywidget.R
import com.renmero.mobile.android.lib.summarywidget.datamodel.OrderSummaryLineFormatter
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent

/**
 * Resources supplies the fixed label strings; amounts come from the formatter, from the tax
 * mapper, or straight from the content.
 */
class SummaryWidgetController(
    private val summaryLineFormatter: OrderSummaryLineFormatter,
    private val taxPresentationMapper: TaxPresentationMapper,
    private val resources: Resources
) : TypedEpoxyController<SummaryWidgetContent>() {

    /**
     * This builds up invoice summary lines, i.e. "total price".
     *
     * Does not add the models to the epoxy controller @see buildModels
     */
    private fun addPaidByInvoice(
        summaryContent: SummaryWidgetContent,
        modelsToDisplay: MutableList<EpoxyModel<OrderSummaryLineView>>
    ) {
        val paymentMethodType = summaryContent.paymentMethodType
        // Only for invoice payments. The row shows the payment label with the order's total price
        // as its amount, so this one line stands for the whole sum.
        if (paymentMethodType != null && paymentMethodType is PaymentMethodType.Invoice) {
            val summaryModel = OrderSummaryLineViewModel_().apply {
                // The id is keyed on the description's hash, so a new description gives a new
                // model id. It shares its prefix with addPaymentMethod, but the Invoice check
                // keeps the two paths apart.
                id("summary payment method - ${paymentMethodType.descriptionForSummary.hashCode()}")
                labelData(LabelData(title = this@SummaryWidgetController.resources.getString(R.string.finalization_view_payment_label_title)))
                amount(summaryContent.totalPrice.price)
            }
            modelsToDisplay.add(summaryModel)
        }
    }

    /**
     * This builds up the payment method summary line.
     *
     * Does not add the models to the epoxy controller @see buildModels
     */
    private fun addPaymentMethod(
        summaryContent: SummaryWidgetContent,
        modelsToDisplay: MutableList<EpoxyModel<OrderSummaryLineView>>
    ) {
        val paymentMethodType = summaryContent.paymentMethodType
        // Mirror of addPaidByInvoice: any non-null method other than Invoice gets one row whose
        // amount column holds the method's description text instead of money.
        if (paymentMethodType != null && paymentMethodType !is PaymentMethodType.Invoice) {
            val summaryModel = OrderSummaryLineViewModel_().apply {
                id("summary payment method - ${paymentMethodType.hashCode()}")
                labelData(LabelData(this@SummaryWidgetController.resources.getString(R.string.item_finalization_payments_title)))
                amount(paymentMethodType.descriptionForSummary)
            }
            modelsToDisplay.add(summaryModel)
        }
    }

    /**
     * This builds up payment split summary lines for all payment split types.
     *
     * Does not add the models to the epoxy controller @see buildModels
     */
    private fun addPaymentSplit(
        summaryContent: SummaryWidgetContent,
        modelsToDisplay: MutableList<EpoxyModel<OrderSummaryLineView>>
    ) {
        // Only elements that are OrderSummaryLine are kept. The index in the id keeps two equal
        // lines at different positions from sharing an id.
        summaryContent.paymentSplit.filterIsInstance<OrderSummaryLine>().forEachIndexed { index, orderSummaryLine ->
            val summaryModel = OrderSummaryLineViewModel_().apply {
                id("$index-${orderSummaryLine.hashCode()}")
                labelData(LabelData(title = orderSummaryLine.title, note = orderSummaryLine.note))
                // Split lines are always formatted with isActive false, unlike the secondary lines
                // in showSubtotal.
                amount(this@SummaryWidgetController.summaryLineFormatter.formatAmountStyled(orderSummaryLine, false))
            }
            modelsToDisplay.add(summaryModel)
        }
    }

    /**
     * Unlike the payment helpers, this adds straight to the controller, so it must be called at
     * the point in buildModels where the divider belongs. Each call site passes a different
     * modelId because Epoxy needs unique ids.
     */
    private fun addSeparatorModel(modelId: String) {
        val summaryModel = SaltDividerViewModel_().apply {
            id(modelId)
            setMargins(Margins(verticalResId = R.dimen.spacing_7_or_8_8, horizontalResId = R.dimen.spacing_9_or_16))
            addTo(this@SummaryWidgetController)
        }
    }

    private fun showChargesAndDiscounts(summaryContent: SummaryWidgetContent) {
        summaryContent.primarySummaryLines.forEachIndexed { index, orderSummaryLine ->
            add(
                OrderSummaryLineViewModel_().apply {
                    id("$index-${orderSummaryLine.hashCode()}")
                    labelData(LabelData(title = orderSummaryLine.title, note = orderSummaryLine.note))
                    // isActive is true only when showSubtotals is set and the line's subType is
                    // not Items. For example, with showSubtotals true a discount line is styled
                    // active, but the Items line never is.
                    amount(
                        this@SummaryWidgetController.summaryLineFormatter.formatAmountStyled(
                            line = orderSummaryLine,
                            isActive = summaryContent.showSubtotals &&
                                orderSummaryLine.subType != OrderSummaryLine.SubType.Items
                        )
                    )
                    // Only the first primary row gets the extra margin.
                    if (index == 0) marginResId(R.dimen.spacing_7_or_8_8)
                }
            )
        }
    }

    private fun showPaymentSection(summaryContent: SummaryWidgetContent) {
        val isPaymentSplitEmpty = summaryContent.paymentSplit.isEmpty()
        val isInvoice = summaryContent.paymentMethodType is PaymentMethodType.Invoice
        val modelsToDisplay = mutableListOf<EpoxyModel<OrderSummaryLineView>>()

        // There are three cases. An invoice with no split shows one total line. An invoice with a
        // split shows only the split lines. Anything else shows the split lines followed by the
        // payment method line, which is skipped when the method is null.
        if (isInvoice) {
            if (isPaymentSplitEmpty) {
                addPaidByInvoice(summaryContent, modelsToDisplay)
            } else {
                addPaymentSplit(summaryContent, modelsToDisplay)
            }

        } else {
            addPaymentSplit(summaryContent, modelsToDisplay)
            addPaymentMethod(summaryContent, modelsToDisplay)
        }

        // The models were buffered so that the divider is added only when at least one payment row
        // follows, and it lands above them.
        if (modelsToDisplay.isNotEmpty()) {
            addSeparatorModel("payment-section-top-separator")
            modelsToDisplay.forEach { summaryLineModel -> summaryLineModel.addTo(this) }
        }
    }

    private fun showSubtotal(summaryContent: SummaryWidgetContent) {
        summaryContent.secondarySummaryLines.forEachIndexed { index, orderSummaryLine ->
            val totalPrice = summaryContent.totalPrice

            // The subtotal header is emitted once, before the first secondary line, and only if
            // itemPriceAfterPromos is non-null. With no secondary lines, no subtotal appears at
            // all.
            if (index == 0 && totalPrice.itemPriceAfterPromos != null) {
                addSeparatorModel("summary_widget_subtotal_divider")

                add(
                    OrderSummaryLineViewModel_().apply {
                        id("summary_widget_subtotal_view")
                        labelData(
                            LabelData(
                                title = this@SummaryWidgetController.resources.getString(R.string.subtotal),
                                boldTitle = true
                            )
                        )
                        // The amount is the item price after promotions, not totalPrice.price.
                        amount(this@SummaryWidgetController.summaryLineFormatter.moneyPresentationFormatter.createColoredMoney(totalPrice.itemPriceAfterPromos, true))
                        marginResId(R.dimen.spacing_7_or_8_8)
                    }
                )
            }

            add(
                OrderSummaryLineViewModel_().apply {
                    // The 'subtotal-' prefix keeps these ids apart from the primary-line ids that
                    // use the same hash.
                    id("subtotal-${orderSummaryLine.hashCode()}-$index")
                    labelData(LabelData(title = orderSummaryLine.title, note = orderSummaryLine.note))
                    amount(this@SummaryWidgetController.summaryLineFormatter.formatAmountStyled(orderSummaryLine, true))
                    // The first secondary line gets a larger margin, which separates it from the
                    // header or block above.
                    if (index == 0) marginResId(R.dimen.spacing_11_16)
                }
            )
        }
    }

    private fun showTaxes(summaryContent: SummaryWidgetContent) {
        // The whole tax block, divider included, is skipped when taxDetails is null. Otherwise it
        // emits a bold subtotal row carrying the details' note, then one row per tax labelled by
        // formatLabel.
        summaryContent.taxDetails?.let {
            addSeparatorModel("summary_widget_taxes_divider")

            add(
                OrderSummaryLineViewModel_().apply {
                    id("widget_taxes_sub_total_view")
                    labelData(
                        LabelData(
                            title = this@SummaryWidgetController.taxPresentationMapper.subTotalLabel,
                            note = it.note,
                            boldTitle = true
                        )
                    )
                    amount(this@SummaryWidgetController.taxPresentationMapper.moneyFormatter.formatMoney(it.subTotal))
                }
            )

            it.taxes.forEachIndexed { index, tax ->
                add(
                    OrderSummaryLineViewModel_().apply {
                        // Combining the tax name with the index keeps taxes that share a name
                        // distinct.
                        id("${tax.name}-$index")
                        labelData(LabelData(title = TaxPresentationMapper.formatLabel(tax = tax)))
                        amount(this@SummaryWidgetController.taxPresentationMapper.moneyFormatter.formatMoney(tax.amount))
                    }
                )
            }
            return@let
        } ?: Unit
    }

    /**
     * The bottom divider is always added, even when every section above produced nothing.
     */
    override fun buildModels(summaryContent: SummaryWidgetContent) {
        showChargesAndDiscounts(summaryContent)
        showTaxes(summaryContent)
        showSubtotal(summaryContent)
        showPaymentSection(summaryContent)
        addSeparatorModel("summary-bottom-separator")
    }
}
