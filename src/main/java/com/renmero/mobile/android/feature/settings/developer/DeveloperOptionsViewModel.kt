/*
 * Holds the developer settings view state as LiveData, seeded once at construction from the
 * session store, the service-unavailable interceptor and the server settings. As a lifecycle
 * observer it refreshes only the server environment on each resume and copies the rest of the
 * state unchanged, so the token and switch values keep the snapshot taken at construction.
 */
package com.renmero.mobile.android.feature.settings.developer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.preference.store.SessionStore
import app.network.ServiceUnavailableInterceptor
import app.server.environment.ServerEnvironment
import app.server.environment.ServerSettings

class DeveloperOptionsViewModel(
    private val prefs: SessionStore,
    private val offlineFromRocketInterceptor: ServiceUnavailableInterceptor,
    private val serverSettings: ServerSettings
) : DisposableViewModel(), LifecycleObserver {

    val viewState: MutableLiveData<ViewState> = MutableLiveData()

    init {
        // Set synchronously in init, so the first observer receives a full state at once.
        viewState.value = ViewState(
                isLoggedIn = prefs.isUserLoggedIn,
                serverEnvironment = serverSettings.serverEnvironment,
                isMimicRocketUnavailableEnabled = offlineFromRocketInterceptor.forceUnavailable,
                useLeakCanary = prefs.isUseLeakCanary,
                logDeviceToken = prefs.cachedSessionKey,
                logUserToken = prefs.accessToken,
                logRefreshToken = prefs.refreshToken
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshServerEnvironment() {
        // copy keeps every other field, including any pending navigation event; if the value were
        // null, the result would stay null.
        viewState.value = viewState.value?.copy(
                serverEnvironment = serverSettings.serverEnvironment
        )
    }

    data class ViewState(
        val isLoggedIn: Boolean,
        val serverEnvironment: ServerEnvironment,
        val isMimicRocketUnavailableEnabled: Boolean,
        val useLeakCanary: Boolean,
        val logDeviceToken: String?,
        val logUserToken: String?,
        val logRefreshToken: String?,
        val goToServerSettings: Event<Unit>? = null
    )
}
