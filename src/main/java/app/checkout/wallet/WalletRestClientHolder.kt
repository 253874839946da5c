package app.checkout.wallet

/**
 * Open wrapper that holds a single token API client and exposes it.
 */
open class WalletRestClientHolder(val restClient: BraintreeRestApi)
