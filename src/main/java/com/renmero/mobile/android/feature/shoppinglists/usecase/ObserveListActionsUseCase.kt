/*
 * Returns the repository's observeBasicShoppingLists result as is, without subscribing to it or
 * transforming it.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository

class ObserveListActionsUseCase(
    private val shoppingListsRepository: ShoppingListsRepository,
) {

    operator fun invoke() = shoppingListsRepository.observeBasicShoppingLists()
}
