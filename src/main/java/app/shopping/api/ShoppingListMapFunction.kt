/*
 * Maps one list response, as returned by getShoppingList, to a domain ShoppingList by handing it
 * whole to the mapper's toShoppingList.
 */
package app.shopping.api

import shoppinglist.data.network.dto.ShoppingListDto
import app.shopping.api.service.ShoppingListDtoMapper
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ShoppingList

internal class ShoppingListMapFunction(
    private val mapper: ShoppingListDtoMapper,
) : (ShoppingListDto) -> ShoppingList {

    override fun invoke(dto: ShoppingListDto): ShoppingList = mapper.toShoppingList(dto)
}
