/*
 * Declares the home data contract: two suspending calls that return componentised areas inside a
 * Result with Throwable, and one RxJava Single of featured products.
 */
package com.renmero.mobile.android.lib.home.data

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.home.domain.model.ComponentisedArea
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import io.reactivex.Single

interface HomeRepository {
    suspend fun fetchHomeData(): Result<List<ComponentisedArea>, Throwable>
    fun getFeaturedProducts(): Single<List<ProductItem>>
    suspend fun fetchComponentisedArea(): Result<List<ComponentisedArea>, Throwable>
}
