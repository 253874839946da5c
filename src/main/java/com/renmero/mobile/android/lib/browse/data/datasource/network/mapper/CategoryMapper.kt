/*
 * Maps catalog tag DTOs to domain categories and stamps each one with the caller's category type;
 * the list form passes each element to the single-item form.
 */
package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.generated.dto.CatalogTagDto

object CategoryMapper {
    /**
     * locationId must be non-null; the !! throws a NullPointerException for a tag without one, and
     * inside toCategories that aborts the whole list.
     */
    fun toCategory(dto: CatalogTagDto, categoryType: CategoryType): Category {
        return Category(
            id = CatalogueTagReference(dto.locationId!!),
            name = dto.description,
            productCount = dto.productCount,
            categoryCount = dto.tagCount,
            imageId = dto.representativeProductImageId,
            retailerCategoryId = dto.retailerCategoryId,
            categoryType = categoryType
        )
    }

    /**
     * Sizes the list to the input up front and keeps the input order.
     */
    fun toCategories(dtoList: List<CatalogTagDto>, categoryType: CategoryType): ArrayList<Category> {
        return dtoList.mapTo(ArrayList(dtoList.size)) { toCategory(it, categoryType) }
    }
}
