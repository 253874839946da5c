/*
 * Injectable class that receives the consent store, resources, build providers and user consent
 * through its constructor; its one method resolves string resources.
 */
package com.renmero.mobile.android.feature.email.data

import android.content.res.Resources
import androidx.annotation.StringRes
import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.core.BuildProvider
import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import com.renmero.mobile.android.service.userconsent.api.UserConsent
import javax.inject.Inject

class DeviceInfoFieldsBuilder @Inject constructor(
    private val consentedPreferencesStore: ConsentedPreferencesStore,
    private val resources: Resources,
    private val buildConfig: BuildConfigProvider,
    private val buildProvider: BuildProvider,
    private val userConsent: UserConsent
) {

    /**
     * Delegates to Resources.getString, which throws Resources.NotFoundException for an unknown
     * id; internal limits callers to this module.
     */
    internal fun loadString(@StringRes stringId: Int): String =
        resources.getString(stringId)
}
