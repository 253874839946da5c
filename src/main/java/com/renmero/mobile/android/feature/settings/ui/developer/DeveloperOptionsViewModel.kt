/*
 * Backs a developer options screen. On creation it reads the login state, server environment,
 * offline-mimic flag, debug mode, update flags and four values from the encrypted store into one
 * ViewState, which it publishes through viewStateLiveData. Token edits go through updateTokens,
 * which applies the change and then publishes the four stored values again, so the screen's
 * summaries follow the store. The other setters write to preferences or to plain fields and leave
 * the published state as it was.
 */
package com.renmero.mobile.android.feature.settings.ui.developer

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.webservices.server.ServerEnvironment
import com.renmero.mobile.android.core.webservices.server.ServerSettings
import com.renmero.mobile.android.lib.webservices.utils.OfflineFromRocketInterceptor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class DeveloperOptionsViewModel @Inject constructor(
    private val prefs: PreferenceStore,
    val encryptedPreferenceStore: EncryptedPreferenceStore,
    private val offlineFromRocketInterceptor: OfflineFromRocketInterceptor,
    serverSettings: ServerSettings
) : AutoClearViewModel(), LifecycleObserver {

    /**
     * An immutable snapshot for the screen. The four log fields hold whatever the encrypted store
     * returns, null included, and they are the only fields replaced after init.
     */
    data class ViewState(
        val isLoggedIn: Boolean,
        val serverEnvironment: ServerEnvironment,
        val isMimicRocketUnavailableEnabled: Boolean,
        val useLeakCanary: Boolean,
        val mandatoryUpdateRequired: Boolean,
        val optionalUpdateRequired: Boolean,
        val logDeviceToken: String?,
        val logUserToken: String?,
        val logDeviceCustomerToken: String?,
        val logRefreshToken: String?,
        val goToServerSettings: Event<Unit>?,
    )

    val viewStateLiveData = MutableLiveData<ViewState>()

    /**
     * Runs once per instance, so every field except the tokens keeps the value it had at this
     * moment. For example, useLeakCanary still shows the old debug mode after toggleDebugLogging
     * writes a new one.
     */
    init {
        viewStateLiveData.value =
            ViewState(
                isLoggedIn = prefs.isLoggedIn(),
                serverEnvironment = serverSettings.getCurrentEnvironment(),
                isMimicRocketUnavailableEnabled = offlineFromRocketInterceptor.offlineFromRocket,
                useLeakCanary = prefs.isDebugMode(),
                mandatoryUpdateRequired = prefs.isMandatoryUpdateRequired,
                optionalUpdateRequired = prefs.isOptionalUpdateRequired,
                logDeviceToken = encryptedPreferenceStore.getAccessToken(),
                logUserToken = encryptedPreferenceStore.getSessionId(),
                logDeviceCustomerToken = encryptedPreferenceStore.getRefreshToken(),
                logRefreshToken = encryptedPreferenceStore.getUserId(),
                goToServerSettings = null
            )
    }

    fun toggleDebugLogging(enabled: Boolean) = prefs.setDebugMode(enabled)

    /** The legacy sign-in's access token goes; the next request signs the device in again for a new one. */
    fun generateNewAccessToken() = encryptedPreferenceStore.setToken(null)

    fun clearRmsSession() = encryptedPreferenceStore.setSessionId(null)

    /** Each corrupt token is written where the screen's summary of that token reads it, and shown. */
    fun corruptDeviceCustomerToken() = updateTokens { encryptedPreferenceStore.setRefreshToken("INVALID_DEVICE_CUSTOMER_TOKEN") }

    fun corruptRefreshToken() = updateTokens { encryptedPreferenceStore.setUserId("INVALID_REFRESH_TOKEN") }

    fun corruptUserIdToken() = updateTokens { encryptedPreferenceStore.setSessionId("INVALID_USER_TOKEN") }

    /**
     * The store does the clearing; the refreshed values are whatever it leaves behind, null
     * included.
     */
    fun clearTokens() = updateTokens { encryptedPreferenceStore.clearTokens() }

    /**
     * Starts logcat -c as a separate process and returns without waiting for it or reading its
     * result. exec throws IOException if the command cannot be started.
     */
    fun clearLogcat() {
        Runtime.getRuntime().exec(arrayOf("logcat", "-c"))
    }

    /** The screen's switches that no other file reads: the view model keeps what was chosen. */
    var useDenim = false
        private set
    var useSubstitutionHub = false
        private set
    var showPromotionsOnLightBackground = false
        private set
    var appsEnabled = false
        private set

    fun toggleUseDenim(enabled: Boolean) { useDenim = enabled }

    fun toggleUseSubstitutionHub(enabled: Boolean) { useSubstitutionHub = enabled }

    fun setShowPromotionsOnLightBackground(enabled: Boolean) { showPromotionsOnLightBackground = enabled }

    /**
     * Only ever sets the flag to true; nothing in this class sets it back for this instance.
     */
    fun enableApps() { appsEnabled = true }

    /**
     * Applies the change first, then reads all four values again, so the published state shows
     * what the store now holds. If nothing has been published yet, copy is skipped and null is
     * set. MutableLiveData's value setter must be called on the main thread, so callers must be on
     * it.
     */
    private fun updateTokens(change: () -> Unit) {
        change()
        viewStateLiveData.value = viewStateLiveData.value?.copy(
            logDeviceToken = encryptedPreferenceStore.getAccessToken(),
            logUserToken = encryptedPreferenceStore.getSessionId(),
            logDeviceCustomerToken = encryptedPreferenceStore.getRefreshToken(),
            logRefreshToken = encryptedPreferenceStore.getUserId(),
        )
    }
}
