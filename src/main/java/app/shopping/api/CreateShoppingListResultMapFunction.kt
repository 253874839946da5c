/*
 * Builds the domain result of creating a list by copying listId, listName and products straight
 * from the response. No conversion is done, so the products stay as product references.
 */
package app.shopping.api

import shoppinglist.data.network.dto.CreateShoppingListResultDto
import app.shopping.api.service.ProductItemMapper
import com.renmero.mobile.android.feature.shoppinglists.domain.model.CreateShoppingListResult

internal class CreateShoppingListResultMapFunction(
    private val mapper: ProductItemMapper,
) : (CreateShoppingListResultDto) -> CreateShoppingListResult {

    override fun invoke(dto: CreateShoppingListResultDto): CreateShoppingListResult {
        return with(dto) {
            CreateShoppingListResult(
                listId = listId,
                listName = listName,
                products = products
            )
        }
    }
}
