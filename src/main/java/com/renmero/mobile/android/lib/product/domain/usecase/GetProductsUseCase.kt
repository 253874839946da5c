/*
 * Fetches products for a list of IDs as a one-shot RxJava Single.
 */
package com.renmero.mobile.android.lib.product.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import io.reactivex.Single

interface GetProductsUseCase {
    fun getProducts(productsIds: List<String>): Single<List<ProductItem>>
}
