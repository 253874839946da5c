/*
 * Turns generated recipe DTOs into RecipeItem domain models through a companion function, so
 * callers such as the home page mapper need no instance.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.generated.dto.RecipeDto
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

class RecipeItemMapper {

    companion object {
        /**
         * Keeps list order and size, so an empty list gives an empty list; a null servings DTO
         * leaves servings null.
         */
        fun mapToRecipeItems(recipes: List<RecipeDto>): List<RecipeItem> {
            return recipes.map { recipeDto ->
                RecipeItem(
                    recipeId = RecipeIdReference(recipeDto.recipeId),
                    title = recipeDto.title,
                    totalTimeMinutes = recipeDto.totalTimeMinutes,
                    image = recipeDto.image,
                    servings = recipeDto.servings?.let { RecipeItem.Servings(it.number) },
                )
            }
        }
    }
}
