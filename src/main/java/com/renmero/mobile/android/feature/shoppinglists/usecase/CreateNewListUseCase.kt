/*
 * Creates a named shopping list after two checks. First, the value from the repository's
 * getMaxListsCount must be below the configured maximum. Second, the validator must accept the
 * name. Any failure is thrown as an exception, not returned.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.MaxListsReachedException
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository

class CreateNewListUseCase(
    private val validator: ListNameValidator,
    private val repository: ShoppingListsRepository,
    private val config: Config,
) {

    suspend fun createNewList(
        listName: String,
        reference: RetailerProductReference?,
    ) = run {
        val currentCount = repository.getMaxListsCount()
        val maxCount = config.getMaxShoppingLists()

        // The limit applies only when both values are known. With 5 and 5 it throws, while a null
        // on either side skips the check.
        if (currentCount != null && maxCount != null && currentCount >= maxCount) {
            throw MaxListsReachedException()
        }

        // The name is checked after the limit, so at the limit the limit error wins even for an
        // empty name.
        val name = when (val result = validator.validate(listName)) {
            is ListNameValidator.ValidationResult.ValidListName -> result
            ListNameValidator.ValidationResult.Empty -> throw EmptyListNameException()
            ListNameValidator.ValidationResult.InvalidListName -> throw InvalidListNameException()
        }

        // The new list is seeded with the given product, or starts empty when there is none.
        repository.createShoppingList(name.listName, listOfNotNull(reference))
    }
}
