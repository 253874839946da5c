/*
 * Saves a tokenised payment method to the wallet and opens a provider's payment widget through
 * WalletApi. addPaymentToWallet sends the provider name and token and maps the returned item to a
 * saved payment method. getPaymentWidgetUrl sends the provider name with the success and cancel
 * URLs and gives back the redirect URL, or an empty string when the response has none.
 */
package app.checkout.wallet

import app.checkout.payment.PaymentMethodMapper
import p.a.a.a.a.d.c.wallet.payment.mapping.PaymentProviderDtoMapper
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProvider
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PspWebManagedProvider
import io.reactivex.Single

/**
 * The dependencies are public so that AddPaymentResponseMapper can reach cardFormLocationMapper.
 */
open class AddPaymentRepository(
    val restClient: WalletApi,
    val addPaymentUrlProvider: AddPaymentUrlProvider,
    val walletMapper: PaymentMethodMapper,
    val cardFormLocationMapper: PaymentProviderDtoMapper
) {
    open fun addPaymentToWallet(token: String, paymentProvider: PaymentProvider): Single<PaymentMethod.Saved> {
        // usesCardForm is true only when the provider is a PspWebManagedProvider.
        return restClient.addPaymentToWallet(WalletItemRequestDto(paymentProvider.name, token, paymentProvider is PspWebManagedProvider))
            .map { walletMapper.toSavedPaymentMethod(it) }
    }

    /** The provider's payment widget page, returning to the success or cancel URL. */
    open fun getPaymentWidgetUrl(paymentProvider: PaymentProvider): Single<String> =
        restClient.createPaymentWidget(PaymentWidgetRequestDto(paymentProvider.name, addPaymentUrlProvider.successUrl, addPaymentUrlProvider.cancelUrl))
            .map { it.redirectUrl.orEmpty() }
}
