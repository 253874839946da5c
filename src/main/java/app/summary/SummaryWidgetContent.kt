package app.summary

import com.renmero.mobile.android.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.common.domain.model.PaymentMethodType
import com.renmero.mobile.android.common.domain.model.TaxDetails

/**
 * What the summary widget shows: the formatted total, the summary lines, and the payment method
 * and tax rows when present.
 */
data class SummaryWidgetContent(
    val totalPrice: String,
    val summaryLines: List<OrderSummaryLine>,
    val paymentMethodType: PaymentMethodType? = null,
    val taxDetails: TaxDetails? = null,
)
