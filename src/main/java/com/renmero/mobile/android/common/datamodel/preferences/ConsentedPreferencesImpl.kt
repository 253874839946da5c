/*
 * Stores the three consent values as strings in the user encrypted preferences, one key each, and
 * returns an empty string instead of null when a key is absent.
 */
package com.renmero.mobile.android.common.datamodel.preferences

import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import com.renmero.mobile.android.service.userconsent.api.UserConsent

class ConsentedPreferencesImpl(
    private val userEncryptedPreferences: EncryptedPreferences,
    private val userConsent: UserConsent,
) : ConsentedPreferencesStore {
    /**
     * Backed by the "customerId" key, which EncryptedPreferences also lists among the user keys it
     * migrates.
     */
    override var consentValue: String
        get() = userEncryptedPreferences.getString("customerId").orEmpty()

    set(value) = userEncryptedPreferences.putString("customerId", value)

    override var consentId: String
        get() = userEncryptedPreferences.getString("aaac").orEmpty()
        set(value) = userEncryptedPreferences.putString("aaac", value)

        override var consentVersion: String
        get() = userEncryptedPreferences.getString("requestId").orEmpty()
        set(value) = userEncryptedPreferences.putString("requestId", value)
}
