/*
 * Maps a catalogue result to its child tags as categories, written as a plain Kotlin function so
 * FunctionWrapper can adapt it for Single.map.
 */
package app.catalogue.browse.network

import app.browse.dto.mapper.CategoryProductsMapper
import app.catalogue.browse.network.dto.CatalogueBrowseTagResultDto
import com.renmero.mobile.android.common.domain.model.Category

internal class CategoriesFromDtoFunction(
    private val mapper: CategoryProductsMapper,
) : Function1<CatalogueBrowseTagResultDto, List<Category>> {
    /**
     * Keeps the response order; an empty childTags list yields an empty list.
     */
    override fun invoke(dto: CatalogueBrowseTagResultDto): List<Category> =
        dto.childTags.map { mapper.toCategory(it) }
}
