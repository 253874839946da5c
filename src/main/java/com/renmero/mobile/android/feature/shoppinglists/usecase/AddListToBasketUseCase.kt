/*
 * Adds a list to the basket through the repository, then refreshes the basket and returns the add
 * result unchanged.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.feature.basket.domain.usecase.RefreshBasketUseCaseImpl
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository
import com.renmero.mobile.android.lib.shoppinglists.usecase.RefreshBasketUseCase
import java.util.UUID

class AddListToBasketUseCase(private val repository: ShoppingListsRepository, refreshBasket: RefreshBasketUseCaseImpl) {

    private val refreshBasket: RefreshBasketUseCase = refreshBasket

    /**
     * The also block runs the refresh only after addListToBasket returns, so if that call throws,
     * no refresh happens.
     */
    suspend operator fun invoke(uuid: UUID?, reference: ListReference): AddShoppingListToBasketResult = repository.addListToBasket(uuid, reference).also {
        refreshBasket()
    }
}
