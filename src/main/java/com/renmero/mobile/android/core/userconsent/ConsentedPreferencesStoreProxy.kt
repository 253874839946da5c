package com.renmero.mobile.android.core.userconsent

// Abstraction giving access to the consented preferences value.
interface ConsentedPreferencesStoreProxy {
    /**
     * The result is nullable, so callers must handle the case where no value exists.
     */
    val consentedPreferences: String?
}
