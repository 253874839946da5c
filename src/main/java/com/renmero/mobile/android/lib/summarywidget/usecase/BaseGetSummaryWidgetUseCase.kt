/*
 * Builds the summary widget content for an order from its prices, summary lines, payment split and
 * tax data. buildSummaryContent assembles SummaryWidgetContent directly and picks the price, its
 * note and the tax details itself. buildDetailedSummaryContent gathers the same inputs into
 * SummaryData and hands that to SummaryViewPresentationMapper. Both follow the rule that a
 * collapsed view with separate lines shows itemPriceAfterPromos as a subtotal instead of the
 * total. Both also split the lines with partitionOrderSummaryLines and drop the secondary part
 * when collapsed. The class holds only its injected collaborators, so no state carries over
 * between calls.
 */
package com.renmero.mobile.android.lib.summarywidget.usecase

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.core.util.partitionOrderSummaryLines
import com.renmero.mobile.android.lib.summarywidget.R
import com.renmero.mobile.android.lib.summarywidget.model.OrderDeltas
import com.renmero.mobile.android.lib.summarywidget.model.SummaryData
import com.renmero.mobile.android.lib.summarywidget.model.SummaryViewPresentationMapper
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice
import org.joda.money.Money

open class BaseGetSummaryWidgetUseCase(
    val summaryViewPresentationMapper: SummaryViewPresentationMapper,
    val taxPresentationFormatter: TaxPresentationFormatter,
    val moneyFormatter: MoneyPresentationFormatter,
    val resources: Resources,
) {
    fun buildSummaryContent(
        price: Money,
        itemPriceAfterPromos: Money,
        summaryLines: List<OrderSummaryLine>,
        paymentSplit: List<OrderSummaryLine>,
        paymentMethodType: PaymentMethodType?,
        taxation: Taxation?,
        taxDetails: TaxDetails?,
        isCollapsed: Boolean,
        shouldShowPaymentStatus: Boolean,
        isExpansionLabelsEnabled: Boolean,
        shouldDisplaySeparateSummaryLines: Boolean,
        savingsInfoUrl: String? = null,
        orderDeltas: OrderDeltas? = null,
    ): SummaryWidgetContent {
        // The shown price is a subtotal only when both flags are true. For example, isCollapsed
        // true with shouldDisplaySeparateSummaryLines true picks itemPriceAfterPromos, and any
        // other combination picks price.
        val finalPriceIsSubtotal = isCollapsed && shouldDisplaySeparateSummaryLines
        val shownTaxDetails = if (isExpansionLabelsEnabled && taxDetails != null) {
            // The tax details get the formatter's tax pronunciation as their note. The !! throws
            // if getTaxPronunciation(true) returns null.
            TaxDetails.withNote(taxDetails, taxPresentationFormatter.getTaxPronunciation(true)!!)
        } else {
            null
        }
        // A taxation note is made only when labels are enabled and a taxation is given. Otherwise
        // the first branch below puts a null note on the total.
        val collapsedTaxation = if (isExpansionLabelsEnabled && taxation != null) {
            taxPresentationFormatter.getTaxationPronunciation(taxation)
        } else {
            null
        }

        // Only the chosen amount is formatted here, while itemPriceAfterPromos is passed to the
        // total unformatted in every branch.
        val finalPriceMoney = if (finalPriceIsSubtotal) itemPriceAfterPromos else price
        val finalPriceMoneyFormatted = moneyFormatter.formatMoney(finalPriceMoney)
        // With labels enabled, or without separate lines, the note is the taxation note, which may
        // be null. Only labels off with separate lines reaches the savings-and-exclusions branch.
        val summary = if (isExpansionLabelsEnabled || !shouldDisplaySeparateSummaryLines) {
            SummaryWidgetTotalPrice(
                finalPriceMoneyFormatted,
                collapsedTaxation,
                itemPriceAfterPromos,
                finalPriceIsSubtotal,
            )
        } else {
            // The savings note, which has a separate spoken form, appears only on a subtotal. An
            // expanded view in this branch shows the total with no note.
            val savingsExclusionsCollapsedNote = if (finalPriceIsSubtotal) {
                AlternatePronunciationString(
                    resources.getString(R.string.includes_all_savings_and_exclusions_info),
                    resources.getString(R.string.spoken_includes_all_savings_and_exclusions_info),
                )
            } else {
                null
            }
            SummaryWidgetTotalPrice(
                finalPriceMoneyFormatted,
                savingsExclusionsCollapsedNote,
                itemPriceAfterPromos,
                finalPriceIsSubtotal,
            )
        }
        val primary: List<OrderSummaryLine>
        val secondary: List<OrderSummaryLine>
        return if (shouldDisplaySeparateSummaryLines) {
            // The partition receives isCollapsed, so the split itself can depend on the view
            // state. On top of that, a collapsed view discards the second part entirely.
            val separateOrderSummaryLines = summaryLines.partitionOrderSummaryLines(isCollapsed)
            primary = separateOrderSummaryLines.first
            secondary = if (isCollapsed) {
                emptyList()
            } else {
                separateOrderSummaryLines.second
            }
            SummaryWidgetContent(
                totalPrice = summary,
                primarySummaryLines = primary,
                paymentSplit = paymentSplit,
                paymentMethodType = paymentMethodType,
                taxDetails = shownTaxDetails,
                secondarySummaryLines = secondary,
                showSubtotals = true,
                savingsInfoUrl = savingsInfoUrl,
                orderDeltas = orderDeltas,
            )
        } else {
            // Without separate lines, every summary line goes into the primary list, no secondary
            // list is passed and subtotals are hidden.
            SummaryWidgetContent(
                totalPrice = summary,
                primarySummaryLines = summaryLines,
                paymentSplit = paymentSplit,
                paymentMethodType = paymentMethodType,
                taxDetails = shownTaxDetails,
                showSubtotals = false,
                savingsInfoUrl = savingsInfoUrl,
                orderDeltas = orderDeltas,
            )
        }
    }
    /**
     * Unlike buildSummaryContent, the tax details are passed on unchanged without a note, and they
     * are gated by the order-preview flag rather than isExpansionLabelsEnabled. Taxation also goes
     * to the mapper as is instead of being turned into a note here.
     */
    fun buildDetailedSummaryContent(
        price: Money,
        itemPriceAfterPromos: Money,
        summaryLines: List<OrderSummaryLine>,
        paymentSplit: List<OrderSummaryLine>,
        paymentMethodType: PaymentMethodType?,
        taxation: Taxation?,
        taxDetails: TaxDetails?,
        isCollapsed: Boolean,
        isExpansionLabelsEnabled: Boolean,
        isExpansionLabelsEnabledInOrderPreview: Boolean,
        shouldDisplaySeparateSummaryLines: Boolean,
        savingsInfoUrl: String? = null,
        orderDeltas: OrderDeltas? = null,
    ): SummaryWidgetContent {
        val shownTaxDetails: TaxDetails? =
            if (isExpansionLabelsEnabledInOrderPreview) taxDetails else null
        // each part shows either subtotal or total depending on whether summary is collapsed or expanded
        val isSubtotal = isCollapsed && shouldDisplaySeparateSummaryLines
        // This uses the same subtotal rule as buildSummaryContent, so a collapsed view with
        // separate lines yields itemPriceAfterPromos.
        val finalPrice = if (isSubtotal) itemPriceAfterPromos else price
        val primary: List<OrderSummaryLine>
        val secondary: List<OrderSummaryLine>
        if (shouldDisplaySeparateSummaryLines) {
            val separateOrderSummaryLines = summaryLines.partitionOrderSummaryLines(isCollapsed)
            primary = separateOrderSummaryLines.first
            secondary = if (isCollapsed) {
                emptyList()
            } else {
                separateOrderSummaryLines.second
            }
        } else {
            // Without separate lines, all lines are primary and the secondary list is empty,
            // matching what buildSummaryContent shows in that case.
            primary = summaryLines
            secondary = emptyList()
        }

        // isEligibleForQuickAdd is always false from this path. showSubtotals follows the
        // separate-lines flag, and showTaxationLabels follows isExpansionLabelsEnabled.
        val summaryData = SummaryData(
            primarySummaryLines = primary,
            secondarySummaryLines = secondary,
            paymentSplit = paymentSplit,
            paymentMethodType = paymentMethodType,
            taxDetails = shownTaxDetails,
            taxation = taxation,
            itemPriceAfterPromos = itemPriceAfterPromos,
            finalPrice = finalPrice,
            isFinalPriceSubtotal = isSubtotal,
            isEligibleForQuickAdd = false,
            savingsInfoUrl = savingsInfoUrl,
            orderDeltas = orderDeltas,
            showSubtotals = shouldDisplaySeparateSummaryLines,
            showTaxationLabels = isExpansionLabelsEnabled,
        )

        // No money is formatted in this method, because the mapper receives finalPrice and
        // itemPriceAfterPromos as raw Money values.
        return summaryViewPresentationMapper.toSummaryViewData(summaryData)
    }
}
