/*
 * Builds a pluralised failed-payments warning whose tail, the update-details text, is underlined.
 * It stores the warning with the list in the view state and tracks an analytics event only for a
 * non-empty list.
 */
package app.home

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import app.analytics.events2.FailedPaymentsWarningDisplayedEvent
import app.home.HomeViewModel.ViewState
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer

class FailedPaymentsConsumer(private val viewModel: HomeViewModel) : Consumer<List<*>> {
    override fun accept(it: List<*>) = with(viewModel) {
        val updatePaymentDetailsMessage = resources.getString(R.string.update_payment_details_message)
        // The list size only selects the plural form; the update-details text is the sole format
        // argument.
        val warningFailedPayment = resources.getQuantityString(R.plurals.warning_failed_payment_message, it.size, updatePaymentDetailsMessage)
        val formattedMessage = SpannableString(warningFailedPayment).apply {
            // Underlines the tail, which relies on the message ending with the update-details
            // text. For example, a 40-char message with 15-char text gives a span from 25 to 40.
            this.setSpan(
                    UnderlineSpan(),
                    warningFailedPayment.length - updatePaymentDetailsMessage.length,
                    warningFailedPayment.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // This is written even for an empty list, replacing any earlier failed-payments data.
        viewState.value = viewState.value?.copy(failedPayments = ViewState.FailedPayments(it, formattedMessage))
        // The event tracks the unstyled text, not the spanned copy.
        if (it.isNotEmpty()) {
            pageViewEvents.track(
                    FailedPaymentsWarningDisplayedEvent(
                            warningMessage = warningFailedPayment
                    )
            )
        }
    }
}
