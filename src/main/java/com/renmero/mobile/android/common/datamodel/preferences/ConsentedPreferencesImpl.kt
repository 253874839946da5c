package com.renmero.mobile.android.common.datamodel.preferences

import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import com.renmero.mobile.android.service.userconsent.api.UserConsent

/**
 * Every key used here is in the user-file migration list in EncryptedPreferences, so values saved
 * before encryption carry over. These values share the user file, so
 * EncryptedPreferencesStoreImpl.clear() wipes them too.
 */
class ConsentedPreferencesImpl(
    private val userEncryptedPreferences: EncryptedPreferences,
    private val userConsent: UserConsent,
) : ConsentedPreferencesStore {
    override fun getConsentValue() = userEncryptedPreferences.getString("customerId")

    /**
     * SharedPreferences treats a null string as removing the key.
     */
    override fun setConsentValue(value: String?) = userEncryptedPreferences.putString("customerId", value)

    override fun setConsentId(value: String?) = userEncryptedPreferences.putString("aaac", value)

    override fun getConsentId(): String? = userEncryptedPreferences.getString("requestId")

    override fun setConsentVersion(value: String?) = userEncryptedPreferences.putString("requestId", value)

    override fun getConsentVersion(): String? = userEncryptedPreferences.getString("aaac")
}
