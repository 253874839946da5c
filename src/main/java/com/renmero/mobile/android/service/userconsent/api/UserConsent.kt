/*
 * Declares the consent feature's contract: setting options, showing and dismissing a consent
 * banner in an activity, managing listeners, and exposing the banner's progress as writable live
 * data.
 */
package com.renmero.mobile.android.service.userconsent.api

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.ConsentListener
import com.renmero.mobile.android.ConsentOptions

interface UserConsent {
    fun setConsentOptions(options: ConsentOptions)
    fun showConsentBanner(activity: AppCompatActivity)
    fun dismissConsentBanner()
    fun registerListener(listener: ConsentListener)
    fun removeListener(listener: ConsentListener)
    fun unregisterListener(listener: ConsentListener)

    val consentState: MutableLiveData<UserConsentState>
}
