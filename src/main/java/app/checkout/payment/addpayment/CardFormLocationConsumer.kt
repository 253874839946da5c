/*
 * Turns an emitted CardFormLocation into a WebClientReady state holding PspWebProviderParams,
 * pairing the provider with the form's URL and redirect URL.
 */
package app.checkout.payment.addpayment

import app.checkout.payment.addpayment.PaymentWidgetState.WebClientReady
import p.a.a.a.a.d.c.wallet.cardform.dto.CardFormLocation
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PspWebManagedProvider
import io.reactivex.functions.Consumer

class CardFormLocationConsumer<T>(
    private val viewModel: AddPaymentViewModel,
    private val provider: PspWebManagedProvider
) : Consumer<T> {

    override fun accept(t: T) {
        val cardFormLocation = t as CardFormLocation
        // The redirectUrl set here is the prefix AddPaymentWebViewClient looks for before
        // tokenizationFinished and tokenizationError.
        viewModel.widgetState.value = WebClientReady(
            PspWebProviderParams(
                pspProvider = provider,
                widgetUrl = cardFormLocation.url,
                redirectUrl = cardFormLocation.redirectUrl
            )
        )
    }
}
