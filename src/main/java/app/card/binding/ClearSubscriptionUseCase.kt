/*
 * Clears the pass repository's cached pass state by setting it to null.
 */
package app.card.binding

import app.browse.passes.PassRepository

open class ClearSubscriptionUseCase(
    val subscriptionsRepository: PassRepository
) {
    // Clears the cached subscription state
    open fun clearSubscriptions() {
        subscriptionsRepository.cachedPassState = null
    }
}
