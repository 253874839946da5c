package com.renmero.mobile.android.service.userconsent.api

/**
 * Holds the user's consent value, id and version as readable, writable strings.
 */
interface ConsentedPreferencesStore {
    var consentValue: String
    var consentId: String
    var consentVersion: String
}
