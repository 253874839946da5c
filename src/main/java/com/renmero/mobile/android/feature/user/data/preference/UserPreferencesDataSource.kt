package com.renmero.mobile.android.feature.user.data.preference

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.user.domain.model.UserResult
import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import javax.inject.Inject

/**
 * Open for test stubbing. Holds both the consent-gated store and the plain preference store.
 */
@OpenForTesting
open class UserPreferencesDataSource @Inject constructor(
    private val consentedPreferencesStore: ConsentedPreferencesStore,
    private val preferenceStore: PreferenceStore,
) {

    /**
     * Keeps the loaded account's customer id, which the pharmacy form and the order placement read
     * from the consent-gated store.
     */
    fun saveUserResult(result: UserResult) {
        consentedPreferencesStore.consentValue = result.customerId.orEmpty()
    }
}
