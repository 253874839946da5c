/*
 * Builds the home-page recipe domain model from its DTO. It copies the title and converts each
 * component, along with its image and linked entity, into the nested domain types.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.generated.dto.RecipeComponentsOnHomePageDto
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeComponentsOnHomePage

public class RecipeComponentsOnHomePageDtoMapper {

    fun map(dto: RecipeComponentsOnHomePageDto) = RecipeComponentsOnHomePage(
        title = dto.title,
        components = dto.homePageComponents.map {
            // The entity type is matched to an enum constant by exact, case-sensitive name; any
            // string that matches no constant, including one that differs only in case, becomes
            // UNKNOWN instead of throwing.
            RecipeComponentsOnHomePage.HomePageComponent(
                id = it.id,
                image = RecipeComponentsOnHomePage.Image(it.image.url, it.image.altText),
                title = it.title,
                homePageEntity = RecipeComponentsOnHomePage.HomePageEntity(
                    type = RecipeComponentsOnHomePage.HomePageEntity.Type.entries
                        .firstOrNull { type -> type.name == it.homePageEntity.type }
                        ?: RecipeComponentsOnHomePage.HomePageEntity.Type.UNKNOWN,
                    id = it.homePageEntity.id,
                    slug = it.homePageEntity.slug,
                ),
                description = it.description,
            )
        },
    )
}
