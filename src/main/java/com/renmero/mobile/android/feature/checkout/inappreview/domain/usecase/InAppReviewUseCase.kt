/*
 * Decides whether the in-app review flow should be offered, and wraps that decision in a Result. A
 * call first checks the IN_APP_REVIEWS flag and the rating repository's launched state. If either
 * blocks the flow, it returns ShouldntLaunchFlow without loading any orders. Otherwise it loads
 * the placed orders, counts those with DELIVERED status and compares the count with a fixed
 * threshold. Once SetInAppReviewLaunchedUseCase has called markLaunched, later calls stop at the
 * first check.
 */
package com.renmero.mobile.android.feature.checkout.inappreview.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.inappreview.domain.RatingRepository
import com.renmero.mobile.android.lib.order.domain.repository.PlacedOrderRepository

class InAppReviewUseCase(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val ordersRepository: PlacedOrderRepository,
    private val ratingRepository: RatingRepository,
) {

    /**
     * The constructor takes the concrete implementation, but every call goes through the
     * IsFeatureEnabledUseCase interface type.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend operator fun invoke(): Result<ReviewAppStatus, Throwable> {
        // The || short-circuits: when the flag is off, isLaunched is never read and no orders are
        // fetched.
        if (!isFeatureEnabledUseCase.isEnabled(FeatureFlag.IN_APP_REVIEWS) || ratingRepository.isLaunched()) {
            return Result.Success(ReviewAppStatus.ShouldntLaunchFlow)
        }

        // A Failure from getPlacedOrders is passed through unchanged, so callers get the error
        // instead of a status.
        return when (val result = ordersRepository.getPlacedOrders()) {
            is Result.Success -> {
                val orders = result.data
                val successfulOrders = orders.orders.filter { it.status == OrderStatus.DELIVERED }

                // The comparison is strict: 4 delivered orders give ShouldLaunchFlow, while
                // exactly 3 or an empty list give ShouldntLaunchFlow.
                Result.Success(
                    if (successfulOrders.size > DELIVERED_ORDERS_THRESHOLD) ReviewAppStatus.ShouldLaunchFlow
                    else ReviewAppStatus.ShouldntLaunchFlow,
                )
            }
            is Result.Failure -> result
        }
    }

    @StabilityInferred(parameters = 1)
    sealed class ReviewAppStatus {
        object ShouldntLaunchFlow : ReviewAppStatus()
        object ShouldLaunchFlow : ReviewAppStatus()
    }

    companion object {
        // The review flow is offered only with more delivered orders than this
        private const val DELIVERED_ORDERS_THRESHOLD = 3
    }
}
