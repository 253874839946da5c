/*
 * Groups the REST clients, mappers and feature-flag use case that DraftBasketManagerFactoryImpl
 * combines with a draft basket id to build a BasketRepository. The properties are internal, so
 * only this module reads them.
 */
package com.renmero.mobile.android.feature.basket.data

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.basket.data.datasource.network.DraftBasketRestClient
import com.renmero.mobile.android.feature.basket.data.datasource.network.DraftCartRestClient
import com.renmero.mobile.core.basket.data.datasource.network.mapper.BasketMapper
import com.renmero.mobile.core.basket.data.datasource.network.mapper.CartMapper

/**
 * Has no logic of its own; every manager built from it reuses these same instances whatever the
 * draft id.
 */
class DraftBasketRepositoryFactory(
    internal val draftBasketRestClient: DraftBasketRestClient,
    internal val draftCartRestClient: DraftCartRestClient,
    internal val basketConverter: BasketMapper,
    internal val cartMapper: CartMapper,
    internal val isFeatureEnabled: IsFeatureEnabledUseCaseImpl
)
