package com.renmero.mobile.android.feature.productdetails.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo

class GetFinancingPlansForBopUseCase(
    private val financingPlansRepository: FinancingPlansRepo,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,

    ) {
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Inputs for a financing plan lookup. amount is carried as a String rather than a numeric
     * type.
     */
    data class Params(
        val retailerFinancingPlanIds: List<Long>,
        val amount: String,
    )
}
