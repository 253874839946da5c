package app.checkout.domain.usecase

import app.checkout.payment.CheckoutRepository

/**
 * Only carries the repository and adds no behaviour of its own.
 */
class CheckoutRepositoryHolder(val checkoutRepository: CheckoutRepository)
