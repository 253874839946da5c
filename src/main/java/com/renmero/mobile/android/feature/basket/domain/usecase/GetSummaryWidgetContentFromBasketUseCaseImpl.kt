/*
 * Builds the summary widget content for a basket using one of two builders inherited from
 * BaseGetSummaryWidgetUseCase, and the COMPOSE_SUMMARY_WIDGET flag decides which one. Both
 * builders get the same totals, summary lines, payment split, tax details, savings URL and order
 * deltas. Feature flags turn on the tax notes, separate subtotal lines and the savings banner. The
 * paid, charged and refunded amounts become collapsed and expanded lists of delta lines through
 * DeltasPresentationMapper and localized strings. Each result is then copied with the caller's
 * quick-add eligibility.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.Tax
import com.renmero.mobile.android.lib.summarywidget.model.DeltaLine
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.summarywidget.mapper.DeltasPresentationMapper
import com.renmero.mobile.android.lib.summarywidget.model.OrderDeltas
import com.renmero.mobile.android.lib.summarywidget.model.SummaryViewPresentationMapper
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.usecase.BaseGetSummaryWidgetUseCase
import com.renmero.mobile.android.lib.summarywidget.usecase.GetSummaryWidgetContentFromBasketUseCase
import com.renmero.mobile.core.basket.domain.model.Basket

@Suppress("LongParameterList")
class GetSummaryWidgetContentFromBasketUseCaseImpl(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val config: Config,
    private val deltasPresentationMapper: DeltasPresentationMapper,
    summaryViewPresentationMapper: SummaryViewPresentationMapper,
    taxPresentationFormatter: TaxPresentationFormatter,
    moneyFormatter: MoneyPresentationFormatter,
    resources: Resources,
) : BaseGetSummaryWidgetUseCase(
    summaryViewPresentationMapper = summaryViewPresentationMapper,
    taxPresentationFormatter = taxPresentationFormatter,
    moneyFormatter = moneyFormatter,
    resources = resources,
),
    GetSummaryWidgetContentFromBasketUseCase {

    /**
     * The flag checks go through the interface type, even though the constructor takes the
     * implementation.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    private fun createTaxDetails(basket: Basket): TaxDetails? {
        // Tax details are built only when the basket has taxes, and otherwise the builders get
        // null. Only the entries that really are Tax instances are kept.
        return when (basket.taxes.isNotEmpty()) {
            true -> TaxDetails(
                subTotal = basket.totals.subTotal,
                note = null,
                taxes = basket.taxes.filterIsInstance<Tax>(),
            )
            else -> null
        }
    }

    @Suppress("LambdaLast")
    override fun getSummaryWidgetContent(
        basket: Basket,
        isEligibleForQuickAdd: Boolean,
        showDetailedSummary: Boolean,
        showDeltas: Boolean,
    ): SummaryWidgetContent {
        // These two flags are read once per call, so whichever builder runs sees the same values.
        val showTaxNotes = isFeatureEnabled(*arrayOf(FeatureFlag.TAX_NOTES))
        val showSubtotal = isFeatureEnabled(FeatureFlag.SUB_TOTALS)

        return if (isFeatureEnabled(FeatureFlag.COMPOSE_SUMMARY_WIDGET)) {
            // In this builder the tax-notes flag also enables the expansion labels in the order
            // preview. The summary starts collapsed unless the caller asks for the detailed view.
            buildDetailedSummaryContent(
                price = basket.totals.finalPrice,
                itemPriceAfterPromos = basket.totals.itemPriceAfterPromos,
                summaryLines = basket.summary.filterIsInstance<OrderSummaryLine>(),
                paymentSplit = basket.paymentSplit.filterIsInstance<OrderSummaryLine>(),
                paymentMethodType = null,
                taxation = basket.totals.taxation,
                taxDetails = createTaxDetails(basket),
                isCollapsed = !showDetailedSummary,
                isExpansionLabelsEnabled = showTaxNotes,
                isExpansionLabelsEnabledInOrderPreview = showTaxNotes,
                shouldDisplaySeparateSummaryLines = showSubtotal,
                savingsInfoUrl = if (isFeatureEnabled(FeatureFlag.SAVING_INFO_BANNER)) {
                    // An empty configured URL becomes null, which is the same result as the banner
                    // flag being off.
                    config.getSavingsInfoUrl()
                        .takeIf { value: String -> value.isNotEmpty() }
                } else {
                    null
                },
                orderDeltas = createOrderDeltas(showDeltas, basket.paymentSummary),
            ).copy(isEligibleForQuickAdd = isEligibleForQuickAdd)
        } else {
            // This builder has no order-preview label setting, and it always hides the payment
            // status.
            buildSummaryContent(
                price = basket.totals.finalPrice,
                itemPriceAfterPromos = basket.totals.itemPriceAfterPromos,
                summaryLines = basket.summary.filterIsInstance<OrderSummaryLine>(),
                paymentSplit = basket.paymentSplit.filterIsInstance<OrderSummaryLine>(),
                paymentMethodType = null,
                taxation = basket.totals.taxation,
                taxDetails = createTaxDetails(basket),
                isCollapsed = !showDetailedSummary,
                shouldShowPaymentStatus = false,
                isExpansionLabelsEnabled = showTaxNotes,
                shouldDisplaySeparateSummaryLines = showSubtotal,
                savingsInfoUrl = if (isFeatureEnabled(FeatureFlag.SAVING_INFO_BANNER)) {
                    config.getSavingsInfoUrl()
                        .takeIf { value: String -> value.isNotEmpty() }
                } else {
                    null
                },
                orderDeltas = createOrderDeltas(showDeltas, basket.paymentSummary),
            ).copy(isEligibleForQuickAdd = isEligibleForQuickAdd)
        }
    }

    /**
     * Returns null in three cases: deltas are not requested, the basket has no payment summary, or
     * neither a charged line nor a refunded line can be built.
     */
    private fun createOrderDeltas(showDeltas: Boolean, summary: Basket.PaymentSummary?): OrderDeltas? {
        return when {
            !showDeltas -> null
            summary == null -> null
            else -> {
                // createDeltaLine can return null, and any line that comes back null is left out
                // of both lists.
                val deltas: Pair<List<DeltaLine>, List<DeltaLine>>? = with(deltasPresentationMapper) {
                    val paidDeltaText = resources.getString(R.string.dynamic_order_view_paid)
                    val paidDelta = createDeltaLine(
                        title = paidDeltaText,
                        money = summary.amountPaidByCustomer,
                    )
                    val chargedDeltaText = resources.getString(R.string.dynamic_order_view_charged)
                    val chargedDelta = createDeltaLine(
                        title = chargedDeltaText,
                        money = summary.amountToBeCharged,
                    )
                    val refundedDeltaText = resources.getString(R.string.dynamic_order_view_refunded)
                    val refundedDelta = createDeltaLine(
                        title = refundedDeltaText,
                        money = summary.amountToBeRefunded,
                    )
                    // The collapsed list holds exactly one line, and a charged line wins over a
                    // refunded one. If neither exists, the with block returns null before the
                    // expanded list is built.
                    when {
                        chargedDelta != null -> listOf(chargedDelta)
                        refundedDelta != null -> listOf(refundedDelta)
                        else -> return@with null
                    } to buildList<DeltaLine> {
                        // The expanded list is built from the same lines as the collapsed one.
                        when {
                            // When both a charged line and a refunded line exist, the expanded
                            // list shows just those two, and the paid line is left out.
                            chargedDelta != null && refundedDelta != null -> {
                                add(chargedDelta)
                                add(refundedDelta)
                            }
                            // With paid and charged lines but no refunded line, the collapsed list
                            // is [charged] and the expanded list is [paid, charged].
                            chargedDelta != null -> {
                                paidDelta?.let(::add)
                                add(chargedDelta)
                            }
                            // The refunded-only case mirrors the charged case: the paid line, if
                            // present, comes first, followed by the refunded line.
                            refundedDelta != null -> {
                                paidDelta?.let(::add)
                                add(refundedDelta)
                            }
                            else -> {}
                        }
                    }
                }
                // Passes on the null from the collapsed step, so the widget shows no deltas at
                // all.
                if (deltas == null) return null
                // The first list of the pair is the collapsed view and the second is the expanded
                // view.
                OrderDeltas(
                    collapsed = deltas.first,
                    expanded = deltas.second,
                )
            }
        }
    }
}
