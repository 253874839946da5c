package com.renmero.mobile.android.service.userconsent.api

import com.renmero.mobile.android.core.userconsent.ConsentedPreferencesStoreProxy

/**
 * The value is read once at construction; later store changes are not reflected.
 */
internal class ConsentedPreferencesStoreProxyImpl(consentedPreferences: ConsentedPreferencesStore) :
    ConsentedPreferencesStoreProxy {

    // Reads the consent id and version; only the consent value is kept.
    override val consentedPreferences: String = with(consentedPreferences) {
        consentId
        consentVersion
        consentValue
    }
}
