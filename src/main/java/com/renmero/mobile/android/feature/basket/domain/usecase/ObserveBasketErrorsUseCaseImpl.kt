/*
 * Passes on the basket manager's events subject unchanged, with no filtering. It subscribes on the
 * IO scheduler and delivers each event on the main thread.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketErrorsUseCase
import com.renmero.mobile.core.basket.data.BasketManager

class ObserveBasketErrorsUseCaseImpl(
    private val basketManager: BasketManager,
    private val schedulers: AppSchedulers,
) : ObserveBasketErrorsUseCase {

    fun observeBasketErrors() =
        basketManager.eventsSubject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
}
