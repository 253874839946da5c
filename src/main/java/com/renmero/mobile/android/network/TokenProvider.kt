package com.renmero.mobile.android.network

import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.service.device.usecase.GetRegistrationTokenFromServer

class TokenProvider(
    val preferenceStore: EncryptedPreferenceStore,
    val registrationTokenProvider: dagger.Lazy<GetRegistrationTokenFromServer>
) {
    /**
     * The monitor DeviceTokenHeaderSupplier holds while it reads, fetches and stores the token.
     */
    val lock = Any()

    companion object
}
