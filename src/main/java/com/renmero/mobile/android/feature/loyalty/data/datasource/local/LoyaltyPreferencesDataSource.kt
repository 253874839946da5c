/*
 * Writes a fetched LoyaltyInfo into the shared PreferenceStore, storing the balance, the
 * registration flag and the scheme URL through separate store setters so later readers of those
 * preferences see the latest values.
 */
package com.renmero.mobile.android.feature.loyalty.data.datasource.local

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyInfo

@OpenForTesting
class LoyaltyPreferencesDataSource(val preferenceStore: PreferenceStore) {

    fun saveLoyaltyInfo(loyaltyInfo: LoyaltyInfo) {
        preferenceStore.setLoyaltyAmount(loyaltyInfo.balance)
        preferenceStore.isRegisteredForLoyalty = loyaltyInfo.isRegistered
        preferenceStore.setLoyaltySchemeUrl(loyaltyInfo.schemeUrl)
    }
}
