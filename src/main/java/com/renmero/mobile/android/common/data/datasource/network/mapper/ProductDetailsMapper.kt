/*
 * Exposes the product mapper, the promotion mapper and a feature-flag checker as public properties
 * for callers to use; the class itself maps nothing.
 */
package com.renmero.mobile.android.common.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.ProductPromotionDtoMapper
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper

import dagger.Reusable

@Reusable
class ProductDetailsMapper constructor(
    val productDtoMapper: ProductDtoMapper,
    val productPromotionDtoMapper: ProductPromotionDtoMapper,
    featureEnabled: IsFeatureEnabledUseCaseImpl,
) {

    /**
     * The concrete implementation comes in through the constructor but is exposed only through its
     * interface type.
     */
    val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = featureEnabled
}
