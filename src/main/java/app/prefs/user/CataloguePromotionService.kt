/*
 * Holds a basket presenter and a product item mapper but defines no behaviour of its own.
 */
package app.prefs.user

import app.basket.presenter.BasketPresenter2
import app.domain.mapper.ProductItemMapper

open class CataloguePromotionService(
    val basketManager: BasketPresenter2,
    val productDtoMapper: ProductItemMapper
) {
}
