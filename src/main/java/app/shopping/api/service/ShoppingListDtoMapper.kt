/*
 * Converts a network ShoppingListDto into the ShoppingList domain model, copying most fields
 * unchanged and filling in defaults where the dto has none. A null offersCount becomes 0, and null
 * image or product collections become empty lists, so these three fields are never null in the
 * result. Products go one by one through the injected product mapper, while representative images
 * are built inline from their retailer product id and image id.
 */
package app.shopping.api.service

import app.domain.mapper.ProductItemMapper
import com.renmero.mobile.android.feature.shoppinglists.domain.model.RepresentativeProductImage
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ShoppingList
import shoppinglist.data.network.dto.ShoppingListDto

class ShoppingListDtoMapper(
    private val representativeProductImageMapper: RepresentativeProductImageMapper,
    private val productDtoMapper: ProductItemMapper
) {

    /**
     * Internal, so only callers in the same module can use it; for example, a dto with offersCount
     * null and products null yields offersCount 0 and no products.
     */
    internal fun toShoppingList(dto: ShoppingListDto): ShoppingList =
        ShoppingList(
            id = dto.listId,
            name = dto.listName,
            productCount = dto.productCount,
            offersCount = dto.offersCount ?: 0,
            finalPrice = dto.finalPrice,
            lastUpdated = dto.lastUpdated,
            representativeProductImages = dto.representativeProductImages?.map {
                RepresentativeProductImage(
                    it.retailerProductId,
                    it.imageId
                )
            } ?: emptyList(),
            products = dto.products?.map(productDtoMapper::toProductItem) ?: emptyList(),
            totalPrice = dto.totalPrice,
            totalSavings = dto.totalSavings
        )
}
