/*
 * Converts a network ShoppingListDto into the domain ShoppingList, passing each product through
 * the injected ProductDtoMapper with null as its second argument.
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ShoppingList
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper
import com.renmero.mobile.android.lib.shoppinglists.data.dto.ShoppingListDto

class ShoppingListMapper(private val productDtoMapper: ProductDtoMapper) {

    /**
     * Absent optional collections become empty lists and an absent offersCount becomes 0; for
     * example, a DTO with products = null yields products = emptyList(). Other fields are copied
     * as they are.
     */
    fun toShoppingList(dto: ShoppingListDto): ShoppingList =
        ShoppingList(
            id = dto.listId,
            name = dto.listName,
            productCount = dto.productCount,
            offersCount = dto.offersCount ?: 0,
            finalPrice = dto.finalPrice,
            finalPriceWithTaxes = dto.finalPriceWithTaxes,
            lastUpdated = dto.lastUpdated,
            imageIds = dto.representativeProductImages?.map { it.imageId } ?: emptyList(),
            products = dto.products?.map { productDtoMapper.map(it, null) } ?: emptyList(),
            totalPrice = dto.totalPrice,
            totalSavings = dto.totalSavings,
        )
}
