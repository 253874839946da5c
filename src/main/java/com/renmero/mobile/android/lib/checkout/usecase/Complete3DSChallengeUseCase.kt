/*
 * Keeps the given CheckoutRepository in a private field typed as ICheckoutRepository, so only that
 * supertype's members are reachable through the field.
 */
package com.renmero.mobile.android.lib.checkout.usecase

import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository
import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository

class Complete3DSChallengeUseCase(
    checkoutRepository: CheckoutRepository
) {
    private val checkoutRepository: ICheckoutRepository = checkoutRepository
}
