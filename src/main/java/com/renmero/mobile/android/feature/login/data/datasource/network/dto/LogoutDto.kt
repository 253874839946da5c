/*
 * Gson request body for device logout: the private pushToken is written under the JSON key token,
 * and instances come from the assisted-inject Factory.
 */
package com.renmero.mobile.android.feature.login.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Suppress("ConstructorParameterNaming")
class LogoutDto @AssistedInject constructor(@param:Assisted("token") @SerializedName("token") private val pushToken: CharSequence) {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("token") pushToken: CharSequence): LogoutDto
    }
}
