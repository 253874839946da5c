/*
 * Formats a payment check's title from its amount, with a zero fraction omitted, and its expiry
 * date in the short future format, joined through one string resource. Its resources and
 * moneyFormatter are public and are also used directly by PaymentChecksController.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks

import android.content.res.Resources
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.core.basket.domain.model.PaymentCheck

class PaymentChecksPresentationMapper(
    val resources: Resources,
    val moneyFormatter: MoneyPresentationFormatter,
    val dateFormatter: DateAndTimePresentationFormatter
) {

    fun formatTitle(paymentCheck: PaymentCheck): String {
        val formattedAmount = moneyFormatter.formatMoneyOmitZeroFraction(paymentCheck.amount)
        val date = dateFormatter.formatDate(paymentCheck.expiryDate, DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT)

        return resources.getString(R.string.paymentChecks_amountExpectedAt, formattedAmount, date)
    }
}
