/*
 * Fetches loyalty data through UserLoyaltyRestClient and maps it to domain models, using two
 * different result styles. getLoyalty expects the client to throw on error, and folds any
 * throwable except cancellation into kotlin.Result, leaving conversion to LoyaltyInfoConverter.
 * getLoyaltyDetails receives the app's own Result type and builds LoyaltyDetails from a success.
 * On failure it replaces one specific not-found error with the shared not-registered exception, so
 * callers can tell an unenrolled user from other errors.
 */
package com.renmero.mobile.android.feature.loyalty.data.datasource.network

import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyDetails
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyInfo
import com.renmero.mobile.android.lib.loyalty.domain.model.UserNotRegisteredInLoyaltyException
import java.util.concurrent.CancellationException

@OpenForTesting
class LoyaltyNetworkDataSource(
    private val restClient: UserLoyaltyRestClient,
    private val loyaltyInfoConverter: LoyaltyInfoConverter,
) {

    /**
     * Converter errors, such as a balance missing a field, are caught below as well and become
     * failure results.
     */
    suspend fun getLoyalty(): kotlin.Result<LoyaltyInfo> = try {
        kotlin.Result.success(loyaltyInfoConverter.toLoyaltyInfo(dto = restClient.getUserLoyalty()))
    } catch (e: CancellationException) {
        // Cancellation must reach the calling coroutine instead of becoming a failure result
        throw e
    } catch (e: Throwable) {
        kotlin.Result.failure(e)
    }

    suspend fun getLoyaltyDetails(): Result<LoyaltyDetails, Throwable> =
        when (val result = restClient.getLoyaltyDetails()) {
            is Result.Success -> result.data
                .let {
                    LoyaltyDetails(
                        balance = LoyaltyAmount(
                            money = it.balance.money,
                            units = it.balance.units,
                            displayType = it.balance.display,
                        ),
                        informationLink = it.informationLink,
                    )
                }
                .let { Result.Success(it) }

            is Result.Failure -> result.error
                .let {
                    // Only a NotFoundException carrying exactly this error code is remapped; other
                    // not-found errors and all other throwables pass through unchanged.
                    if (it is NotFoundException && it.errorCode == CUSTOMER_NOT_IN_LOYALTY_PROGRAM_ERROR_CODE) {
                        UserNotRegisteredInLoyaltyException.NOT_REGISTERED
                    } else {
                        it
                    }
                }
                .let { Result.Failure(it) }
        }

    companion object {
        private const val CUSTOMER_NOT_IN_LOYALTY_PROGRAM_ERROR_CODE = "CUSTOMER_NOT_IN_LOYALTY_PROGRAM"
    }
}
