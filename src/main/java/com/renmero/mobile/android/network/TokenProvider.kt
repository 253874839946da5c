package com.renmero.mobile.android.network

import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore

class TokenProvider(
    private val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val getRegistrationTokenFromServer: dagger.Lazy<RegistrationTokenProvider>
) {
    /**
     * Private monitor object; no code outside this class can synchronize on it.
     */
    private val lock = Any()

    companion object
}
