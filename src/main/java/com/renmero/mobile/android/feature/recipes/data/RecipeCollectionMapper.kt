/*
 * Converts collection DTOs into domain collection items, one per DTO in the same order. It copies
 * title, image and recipe count, and wraps the raw id in a reference type.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem
import com.renmero.mobile.android.generated.dto.RecipeCollectionDto
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference

public class RecipeCollectionMapper {
    public companion object {
        /**
         * Lives in the companion object so it can be called without an instance; an empty input
         * list gives an empty result.
         */
        public fun toCollectionItems(collections: List<RecipeCollectionDto>): List<RecipeCollectionItem> = collections.map {
            RecipeCollectionItem(
                collectionId = RecipeCollectionIdReference(it.collectionId),
                title = it.title,
                image = it.image,
                numberOfRecipes = it.numberOfRecipes,
            )
        }
    }
}
