package com.renmero.mobile.android.feature.loyalty.data.repository

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.loyalty.data.datasource.local.LoyaltyPreferencesDataSource
import com.renmero.mobile.android.feature.loyalty.data.datasource.network.LoyaltyNetworkDataSource
import com.renmero.mobile.android.core.util.archcomponents.result.Result as AppResult
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyDetails
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Local preferences only receive successful network results, so a failed fetch leaves earlier
 * saved loyalty info untouched.
 */
@OpenForTesting
class LoyaltyInfoRepository(
    private val remote: LoyaltyNetworkDataSource,
    private val local: LoyaltyPreferencesDataSource
) {

    // Only a successful fetch is stored locally; the result is passed on unchanged.
    suspend fun fetchLoyaltyAndSaveLocally(): Result<LoyaltyInfo> =
        remote.getLoyalty().onSuccess { loyaltyInfo ->
            local.saveLoyaltyInfo(loyaltyInfo)
        }

    // Only the details of a successful fetch are emitted; a failure gives null.
    suspend fun getLoyaltyDetails(): Flow<LoyaltyDetails?> =
        flowOf((remote.getLoyaltyDetails() as? AppResult.Success)?.data)
}
