/*
 * Maps every list in the all-lists response, the type getShoppingLists returns, to a domain
 * ShoppingList through the injected mapper, keeping order.
 */
package app.shopping.api

import shoppinglist.data.network.dto.ShoppingListDto
import app.shopping.api.service.ShoppingListDtoMapper
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ShoppingList

internal class ShoppingListListMapFunction(
    private val mapper: ShoppingListDtoMapper,
) : (List<ShoppingListDto>) -> List<ShoppingList> {

    override fun invoke(dtoList: List<ShoppingListDto>): List<ShoppingList> = dtoList.map(mapper::toShoppingList)
}
