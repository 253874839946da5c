/*
 * Only sets the basket manager's loading state to false; this use case starts no fetch or other
 * request itself.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.lib.shoppinglists.usecase.RefreshBasketUseCase
import com.renmero.mobile.core.basket.data.BasketManager

class RefreshBasketUseCaseImpl(
    private val basketManager: BasketManager,
) : RefreshBasketUseCase {

    override fun invoke() {
        basketManager.setLoadingState(isLoading = false)
    }
}
