/*
 * Renames a list after validating the new name, throwing EmptyListNameException or
 * InvalidListNameException when validation fails.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository

class EditListUseCase(
    private val validator: ListNameValidator,
    private val repository: ShoppingListsRepository,
) {

    suspend fun editList(reference: ListReference, listName: String) {
        val name = when (val result = validator.validate(listName)) {
            is ListNameValidator.ValidationResult.ValidListName -> result
            ListNameValidator.ValidationResult.Empty -> throw EmptyListNameException()
            ListNameValidator.ValidationResult.InvalidListName -> throw InvalidListNameException()
        }

        // Passes the trimmed name from the validator rather than the raw input, so surrounding
        // whitespace never reaches the repository.
        repository.renameShoppingList(reference, name.listName)
    }
}
