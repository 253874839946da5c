package app.checkout.wallet

import app.server.environment.ServerSettings

open class AddPaymentUrlProvider(private val serverSettings: ServerSettings) {

    /**
     * This is read again on every access, so a change of environment shows up in later URLs.
     */
    private val url: String
        get() = serverSettings.currentEnvironment.url

    open val cancelUrl: String
        get() = "$url$PATH_CANCEL"

    open val successUrl: String
        get() = "$url$PATH_SUCCESS"

    /**
     * No separator is inserted before these paths, so the environment URL must already end with
     * one.
     */
    companion object {
        private const val PATH_CANCEL = "checkout/add-payment/cancel"
        private const val PATH_SUCCESS = "checkout/add-payment/success"
    }
}
