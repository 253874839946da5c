package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.generated.dto.RecipeHomePageDto

/**
 * Holds the item and collection mappers and maps the recipes home page with them.
 */
class RecipesHomePageMapper(
    private val recipeItemMapper: RecipeItemMapper,
    private val recipeCollectionMapper: RecipeCollectionMapper,
) {

    /**
     * Keeps the page order of the entities. An entity whose type the app doesn't know is left out.
     */
    fun mapToRecipesHomePageDetailsModel(dto: RecipeHomePageDto) = RecipeHomePageDetails(
        imageDetails = dto.image?.let { RecipeHomePageDetails.RecipesImage(url = it.url, description = it.altText) },
        entities = dto.homePageEntities.mapNotNull { entity ->
            RecipeHomePageDetails.HomePageEntityType.entries
                .firstOrNull { type -> type.name == entity.type }
                ?.let { type ->
                    RecipeHomePageDetails.HomePageEntityDomainModel(
                        id = entity.id,
                        title = entity.title,
                        subtitle = entity.description,
                        type = type,
                        recipes = RecipeItemMapper.mapToRecipeItems(entity.recipes),
                        collections = RecipeCollectionMapper.toCollectionItems(entity.collections),
                    )
                }
        },
    )
}
