/*
 * Triggers the communications block load as a service-loader step, but only while the preference
 * store reports notifications as disabled.
 */
package com.renmero.mobile.android.feature.communicationsblock.serviceloader

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.serviceloader.ServiceLoader
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.LoadCommunicationsBlockUseCase

@StabilityInferred(parameters = 0)
class RefreshCommunicationsBlockServiceLoader(
    private val prefs: PreferenceStore,
    private val loadCommunicationsBlock: LoadCommunicationsBlockUseCase,
) : ServiceLoader {

    override fun load() {
        // When notifications are enabled, load does nothing; any result of the use case is not
        // used here.
        if (!prefs.isNotificationsEnabled()) {
            loadCommunicationsBlock.load()
        }
    }
}
