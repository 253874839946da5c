/*
 * Requests financing plans for an amount and a list of financing plan references. The repository's
 * Result is handed straight back, so the caller decides how to handle a failure.
 */
package com.renmero.mobile.android.feature.productdetails.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRepo

class GetFinancingPlansForBopUseCase(
    private val financingPlansRepository: FinancingPlansRepo,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,

    ) {
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * No feature flag is consulted here; the request always goes to the repository.
     */
    suspend operator fun invoke(params: Params): Result<FinancingPlans, Throwable> =
        financingPlansRepository.getFinancingPlansForBop(params.amount, params.retailerFinancingPlanIds)

    /**
     * The amount is a String passed on unchanged, so any parsing or formatting is left to the
     * repository.
     */
    data class Params(
        val retailerFinancingPlanIds: List<FinancingPlanReference>,
        val amount: String,
    )
}
