package com.renmero.mobile.android.lib.summarywidget.model

import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType

/**
 * Data model that feeds the summary widget view.
 */
data class SummaryWidgetContent(
    val totalPrice: SummaryWidgetTotalPrice,
    val primarySummaryLines: List<OrderSummaryLine> = emptyList(),
    val paymentSplit: List<Any> = emptyList(),
    val paymentMethodType: PaymentMethodType? = null,
    val taxDetails: TaxDetails? = null,
    val secondarySummaryLines: List<OrderSummaryLine> = emptyList(),
    val showSubtotals: Boolean = false,
    val isEligibleForQuickAdd: Boolean = false,
    val savingsInfoUrl: String? = null,
    val orderDeltas: OrderDeltas? = null,
    val primarySummaryLinesUI: List<SummaryLineUI> = emptyList(),
    val taxSummaryLinesUI: List<SummaryLineUI> = emptyList(),
    val secondarySummaryLinesUI: List<SummaryLineUI> = emptyList(),
    val paymentSummaryLinesUI: List<SummaryLineUI> = emptyList(),
)
