/*
 * Supplies the analytics session id, reusing the one kept in the preference store and otherwise
 * generating a random UUID. Each new id is stored first and then registered with the server on the
 * IO scope, so callers get it at once whatever the outcome of the post.
 */
package com.renmero.mobile.android.network

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.service.analytics.AnalyticsSessionId
import com.renmero.mobile.android.core.service.analytics.AnalyticsSessionIdProvider
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesScope
import com.renmero.mobile.android.service.userconsent.api.UserConsent
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class AnalyticsSessionIdProviderImpl(
    private val userConsent: UserConsent,
    private val preferenceStore: PreferenceStore,
    private val restClient: AnalyticsRestClient,
    private val appCoroutinesScope: AppCoroutinesScope
) : AnalyticsSessionIdProvider {

    override fun resetSessionId() {
        refreshId()
    }

    private fun refreshId(): AnalyticsSessionId {
        val generated = UUID.randomUUID()
        val analyticsSessionId = AnalyticsSessionId(generated.toString())
        preferenceStore.analyticsSessionId = generated.toString()

        appCoroutinesScope.ioScope.launch {
            try {
                restClient.postAnalytics(AnalyticsSessionBody(generated))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.e(e, "Failed to register analytics Session ID")
            }
        }

        return analyticsSessionId
    }

    override fun get(): AnalyticsSessionId {
        val current = preferenceStore.analyticsSessionId
        return current?.let { AnalyticsSessionId(it) } ?: refreshId()
    }
}
