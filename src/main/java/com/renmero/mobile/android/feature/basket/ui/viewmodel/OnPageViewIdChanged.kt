/*
 * Takes the first cart from observeCartUseCase(true) and passes it, with the new page view id, to
 * reportRegularsInTrolleyUseCase.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.first

internal suspend fun BaseBasketViewModel.onPageViewIdChanged(pageViewId: UUID) {
    val cart = observeCartUseCase(true).first()
    reportRegularsInTrolleyUseCase(cart, pageViewId)
}
