/*
 * Converts the add-list-to-basket response into the domain result. Both counts are copied as they
 * are, and each limited item becomes an unavailable item through the injected mapper's
 * unavailableItemMapper.
 */
package app.shopping.api

import shoppinglist.data.network.dto.AddShoppingListToBasketResultDto
import app.shopping.api.service.UnavailableItemsMapper
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult

internal class AddToBasketResultMapFunction(
    private val mapper: UnavailableItemsMapper,
) : (AddShoppingListToBasketResultDto) -> AddShoppingListToBasketResult {

    /**
     * The unavailable items keep the order and size of limitedItems, so an empty list gives no
     * unavailable items.
     */
    override fun invoke(dto: AddShoppingListToBasketResultDto): AddShoppingListToBasketResult {
        return with(dto) {
            AddShoppingListToBasketResult(
                addedItemCount = addedItemCount,
                totalItemCount = totalItemCount,
                unavailableItems = limitedItems.map(mapper.unavailableItemMapper::toUnavailableItem)
            )
        }
    }
}
