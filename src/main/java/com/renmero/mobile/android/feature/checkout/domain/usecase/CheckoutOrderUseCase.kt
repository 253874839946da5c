/*
 * Use case constructed with the concrete checkout repository as its only dependency.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase

import com.renmero.mobile.android.feature.checkout.model.CheckoutRepository

class CheckoutOrderUseCase(private val checkoutRepository: CheckoutRepository)
