package com.renmero.mobile.android.feature.basket.domain.usecase.split

import com.renmero.mobile.android.feature.basket.data.repository.BasketPreferenceRepository
import com.renmero.mobile.android.feature.basket.ui.mapper.CheckoutGroupsMapper

/**
 * Holds the preference repository and checkout groups mapper, and declares no members.
 */
class ShouldShowSplitDialogUseCase(
    private val basketPreferenceRepository: BasketPreferenceRepository,
    private val checkoutGroupsMapper: CheckoutGroupsMapper,
)
