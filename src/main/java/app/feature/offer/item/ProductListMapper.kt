/*
 * Maps a product list response to domain items through the repository's productDtoMapper, passing
 * null as the second argument; null items give an empty list.
 */
package app.feature.offer.item

import app.catalogue.browse.network.dto.ProductsResultDto
import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.Function

class ProductListMapper(
    private val repository: ProductItemsRepository,
) : Function<ProductsResultDto, List<ProductItem>> {

    override fun apply(t: ProductsResultDto): List<ProductItem> {
        return t.items.orEmpty().map { repository.productDtoMapper.toProductItem(it, null) }
    }
}
