package app.prefs.user

import app.basket.presenter.BasketManager
import app.domain.mapper.ProductItemMapper

/**
 * Holds a basket manager and a mapper but declares no members. It is open for subclassing.
 */
open class CataloguePromotionService(
    private val basketManager: BasketManager,
    private val productDtoMapper: ProductItemMapper
) {
}
