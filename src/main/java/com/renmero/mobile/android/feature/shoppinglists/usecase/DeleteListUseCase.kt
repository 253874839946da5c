/*
 * Deletes the list with the given reference by delegating to the repository's deleteList and
 * returning whatever it returns.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository

class DeleteListUseCase(
    private val repository: ShoppingListsRepository,
) {

    suspend operator fun invoke(listId: ListReference) = repository.deleteList(listId)
}
