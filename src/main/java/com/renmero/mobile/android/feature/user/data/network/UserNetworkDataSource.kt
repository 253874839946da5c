/*
 * Loads the current user's account from the network, reports its retailer customer id to
 * analytics, and turns the response into the domain UserResult. The request and the analytics
 * calls run only when the returned Single is subscribed, and they run again on each subscription.
 */
package com.renmero.mobile.android.feature.user.data.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.user.data.network.mapper.UserResultDtoMapper
import com.renmero.mobile.android.feature.user.domain.model.UserResult
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.CheckoutStepId
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsBridge
import io.reactivex.Single
import javax.inject.Inject

@OpenForTesting
open class UserNetworkDataSource @Inject constructor(
    private val userRestClient: UserRestClient,
    private val userResultDtoMapper: UserResultDtoMapper,
    private val analyticsManager: AnalyticsManager,
    private val firebaseAnalyticsBridge: FirebaseAnalyticsBridge,
) {
    /**
     * forceRefresh changes only the step id given to analytics: FORCE_LOG when true, null when
     * false. The request is the same either way. A null norvoLixAvailable in the response becomes
     * false in the result.
     */
    fun getAccountDetails(forceRefresh: Boolean): Single<UserResult> {
        return userRestClient.getCurrentUser()
            // Report the customer id to analytics before mapping the response
            .doOnSuccess { userResultDto ->
                val isConsented = analyticsManager.getConsentContainer().isFullyConsented
                // The consent flag is read once per response, so both reporters get the same
                // consent decision for the same customer id.
                firebaseAnalyticsBridge.setUserId(isConsented, userResultDto.retailerCustomerId)
                analyticsManager.setRetailerCustomerId(
                    isConsented,
                    if (forceRefresh) CheckoutStepId.FORCE_LOG else null,
                    userResultDto.retailerCustomerId,
                )
            }
            .map { userResultDto ->
                UserResult(
                    userResultDto.firstName,
                    userResultDto.username,
                    userResultDto.norvoLixAvailable ?: false,
                    userResultDto.retailerCustomerId,
                )
            }
    }
}
