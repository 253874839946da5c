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
     * Null offersCount becomes 0, and null image or product lists become empty lists, so
     * ShoppingList never gets nulls there. totalPrice takes finalPrice while priceSummary takes
     * totalPrice.
     */
    fun toShoppingList(dto: ShoppingListDto): ShoppingList =
        ShoppingList(
            id = dto.listId,
            name = dto.listName,
            numberOfProducts = dto.productCount,
            numberOfNewInSeason = dto.offersCount ?: 0,
            totalPrice = dto.finalPrice,
            lastModified = dto.lastUpdated,
            representativeImages = dto.representativeProductImages?.map {
                // Each image is built directly from its retailerProductId and imageId.
                RepresentativeProductImage(
                    it.retailerProductId,
                    it.imageId
                )
            } ?: emptyList(),
            products = dto.products?.map(productDtoMapper::toProductItem) ?: emptyList(),
            priceSummary = dto.totalPrice,
            savings = dto.totalSavings
        )
}
