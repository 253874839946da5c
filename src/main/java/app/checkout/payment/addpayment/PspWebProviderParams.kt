package app.checkout.payment.addpayment

import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PspWebManagedProvider

/**
 * A card form provider's page: the form's location and the prefix of the pages it returns to
 * (tokenizationFinished, tokenizationError), which AddPaymentWebViewClient watches for.
 */
class PspWebProviderParams(
    pspProvider: PspWebManagedProvider,
    widgetUrl: String,
    val redirectUrl: String
) : WebClientPaymentMethod(pspProvider, widgetUrl)
