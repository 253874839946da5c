package com.renmero.mobile.android.feature.productdetails.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem

class CombineRelatedWithFeaturedProductsUseCase {

    /**
     * The featured products lead; a related product that is also featured is listed once.
     */
    fun transform(relatedProducts: List<ProductItem>, featuredProducts: List<ProductItem>): List<ProductItem> =
        (featuredProducts + relatedProducts).distinctBy { it.retailerProductId }
}
