/*
 * Gives the cached basket only to a logged-in user, and checks login state in preferences on every
 * call.
 */
package com.renmero.mobile.core.basket.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import javax.inject.Singleton

@Singleton
class GetCurrentBasketUseCase(
    private val preferenceStore: PreferenceStore,
    private val basketManager: BasketManager
) {

    /**
     * A logged-out user gets null, and the basket manager is not consulted.
     */
    fun getCurrentBasket(): Basket? = if (preferenceStore.isLoggedIn()) {
        basketManager.getCachedBasket()
    } else {
        null
    }
}
