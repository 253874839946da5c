package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.lib.basket.domain.model.RestrictionGroupRepository
import com.renmero.mobile.android.lib.basket.domain.usecase.IsMaxQuantityReachedUseCase

class IsMaxQuantityReachedUseCaseImpl(
    private val restrictionGroupRepository: RestrictionGroupRepository,
) : IsMaxQuantityReachedUseCase {

    /**
     * Only reads the group's total that the basket manager saves with each basket; the basket is
     * left as it is.
     */
    override fun isMaxQuantityReached(restrictionGroupId: String, quantity: Double): Boolean =
        restrictionGroupRepository.isLimitExceeded(restrictionGroupId, quantity)
}
