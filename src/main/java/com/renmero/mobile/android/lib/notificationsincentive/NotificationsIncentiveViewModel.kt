/*
 * Fetches the device's push token and submits it through a use case, reporting the outcome only in
 * the log. Each call reads the token on the IO dispatcher, passes it to the use case, and then
 * matches the returned Result.
 */
package com.renmero.mobile.android.lib.notificationsincentive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.service.push.internal.IInternalPushModuleApi
import com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker.SubmitPushTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class NotificationsIncentiveViewModel @Inject internal constructor(
    private val submitPushTokenUseCase: SubmitPushTokenUseCase,
    private val internalPushModuleApi: IInternalPushModuleApi,
    val preferenceStore: PreferenceStore,
) : ViewModel() {

    /**
     * Each call starts a new coroutine in viewModelScope, so the work is cancelled when the
     * ViewModel is cleared, and calling it again submits the token again.
     */
    fun storeVisitorFirebaseToken() {
        viewModelScope.launch {
            // The token is awaited off the main thread, where the task's await refuses to block.
            val fcmToken = withContext(Dispatchers.IO) { internalPushModuleApi.getToken() }
            // Success and Failure are only logged; no result or state reaches the caller.
            when (val result = submitPushTokenUseCase(fcmToken)) {
                is Result.Success -> {
                    Timber.d("Successfully stored visitor token")
                }
                is Result.Failure -> {
                    Timber.e(result.error, "Failed to store visitor token")
                }
            }
        }
    }
}
