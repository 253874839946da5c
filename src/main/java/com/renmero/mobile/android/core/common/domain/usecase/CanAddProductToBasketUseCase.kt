package com.renmero.mobile.android.core.common.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem

/**
 * All five conditions must hold; a product already in the basket, or with any restricted
 * visibility set, returns false.
 */
object CanAddProductToBasketUseCase {

    /**
     * @return if the product can be added to the basket. Check only the static data - available flag.
     */
    fun canAddToBasket(productItem: ProductItem): Boolean =
        !productItem.timeRestricted
            && productItem.available
            && productItem.inCurrentCatalog
            && !productItem.basketInfo.inBasket
            && productItem.restrictedVisibility == null
}
