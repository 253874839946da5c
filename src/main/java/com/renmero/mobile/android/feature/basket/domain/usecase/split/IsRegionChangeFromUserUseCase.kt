package com.renmero.mobile.android.feature.basket.domain.usecase.split

import com.renmero.mobile.android.feature.basket.data.repository.BasketPreferenceRepository

/**
 * Holds the basket preference repository but declares no members.
 */
class IsRegionChangeFromUserUseCase(
    private val basketPreferenceRepository: BasketPreferenceRepository,
)
