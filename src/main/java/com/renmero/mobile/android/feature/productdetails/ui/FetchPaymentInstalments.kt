/*
 * Loads financing plans for a product and stores them in the view state's financingPlans; a
 * failure is only logged, so the earlier value stays.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.productdetails.domain.usecase.GetFinancingPlansForBopUseCase
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun ProductDetailsViewModel.fetchPaymentInstalments(
    productDetails: ProductDetails,
) {
    // The unit cost amount is passed as its toString() text, not as a number.
    val instalmentsResult = getFinancingPlansForBopUseCase(
        GetFinancingPlansForBopUseCase.Params(
            retailerFinancingPlanIds = productDetails.item.retailerFinancingPlanIds,
            amount = productDetails.item.price.unitCost.amount.toString(),
        ),
    )
    if (instalmentsResult is Result.Success) {
        mutableViewState.update { viewState ->
            viewState.copy(financingPlans = instalmentsResult.data)
        }
    }
    // Failure leaves the view state as it was; a result that is neither Success nor Failure is
    // neither stored nor logged.
    if (instalmentsResult is Result.Failure) {
        Timber.e(instalmentsResult.error)
    }
}
