/*
 * The operator invoke returns an RxJava Single with an unspecified element type.
 */
package com.renmero.mobile.android.lib.home.domain.usecase

import io.reactivex.Single

interface GetHomeFeaturedProductsUseCase {
    operator fun invoke(): Single<*>
}
