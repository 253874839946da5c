/*
 * Turns each basic list entry from the network into a BasicShoppingListInfo, keeping the order, so
 * an empty input gives an empty list.
 */
package app.shopping.api

import shoppinglist.data.network.dto.BasicShoppingListDto
import app.shopping.api.service.ListDtoMapper
import com.renmero.mobile.android.feature.shoppinglists.domain.model.BasicShoppingListInfo

internal class BasicShoppingListListMapFunction(
    private val mapper: ListDtoMapper,
) : (List<BasicShoppingListDto>) -> List<BasicShoppingListInfo> {

    override fun invoke(dtoList: List<BasicShoppingListDto>): List<BasicShoppingListInfo> {
        // isItemIncluded stays nullable as received, and the fourth argument is false for every
        // entry.
        return dtoList.map { dto -> BasicShoppingListInfo(dto.id, dto.name, dto.isItemIncluded, false) }
    }
}
