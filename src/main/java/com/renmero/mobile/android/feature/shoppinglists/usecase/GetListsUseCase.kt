/*
 * Fetches the shopping lists through the repository on every call and returns its result
 * unchanged.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository

class GetListsUseCase(
    private val repository: ShoppingListsRepository,
) {

    suspend operator fun invoke() = repository.fetchShoppingLists()
}
