/*
 * Implements UserConsent so that consent is always reported as finished and every other call has
 * no effect. No banner is shown and no listeners are kept.
 */
package com.renmero.mobile.android.service.userconsent.lib

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.ConsentListener
import com.renmero.mobile.android.ConsentOptions
import com.renmero.mobile.android.service.userconsent.api.UserConsent
import com.renmero.mobile.android.service.userconsent.api.UserConsentState
import io.reactivex.Completable

class NoOpUserConsent : UserConsent {

    /**
     * Each read builds a new LiveData that already holds ConsentProcessCompleted. Observers
     * therefore get that one value, and nothing ever posts a later one.
     */
    override val consentState: MutableLiveData<UserConsentState>
        get() = MutableLiveData<UserConsentState>(UserConsentState.ConsentProcessCompleted)

    override fun setConsentOptions(onFirebaseConsentUpdate: ConsentOptions) { /* No-op */ }

    override fun showConsentBanner(activity: AppCompatActivity) { /* No-op */ }

    override fun dismissConsentBanner() {
        Completable.complete()
    }

    override fun registerListener(onFacebookConsentUpdated: ConsentListener) { /* No-op */ }

    override fun unregisterListener(onPerformanceSdkConsentUpdate: ConsentListener) { /* No-op */ }

    override fun removeListener(onPerformanceSdkConsentUpdate: ConsentListener) { /* No-op */ }
}
