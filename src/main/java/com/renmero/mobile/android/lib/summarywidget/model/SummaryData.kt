/*
 * Carries the order summary inputs that the presentation mapper's toSummaryViewData turns into
 * widget content, with prices, summary lines, tax data and display flags passed together.
 */
package com.renmero.mobile.android.lib.summarywidget.model

import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import org.joda.money.Money

/**
 * Only the OrderSummaryLine entries of paymentSplit become payment UI lines. Taxation adds a label
 * to the total price only when showTaxationLabels is true.
 */
internal data class SummaryData(
    val primarySummaryLines: List<OrderSummaryLine>,
    val secondarySummaryLines: List<OrderSummaryLine>,
    val paymentSplit: List<Any>,
    val paymentMethodType: PaymentMethodType?,
    val taxDetails: TaxDetails?,
    val taxation: Taxation?,
    val itemPriceAfterPromos: Money,
    val finalPrice: Money,
    val isFinalPriceSubtotal: Boolean,
    val isEligibleForQuickAdd: Boolean,
    val savingsInfoUrl: String?,
    val orderDeltas: OrderDeltas?,
    val showSubtotals: Boolean,
    val showTaxationLabels: Boolean,
)
