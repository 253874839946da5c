/*
 * Wraps a CheckoutResponseHandler and exposes it as checkoutRepository.
 */
package app.checkout.domain.usecase

import app.checkout.payment.CheckoutResponseHandler

class CheckoutRepositoryHolder(val checkoutRepository: CheckoutResponseHandler)
