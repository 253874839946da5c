/*
 * Wraps a crash reporter instance to record exceptions and to tag reports with a fixed user
 * identifier that only tells logged-in sessions from logged-out ones.
 */
package com.renmero.mobile.android.core.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting

import javax.inject.Singleton

@Singleton
@OpenForTesting
open class CrashlyticsUtil(
    val crashlytics: FirebaseCrashlytics,
    private val preferenceStore: PreferenceStore,
    private val buildConfigProvider: BuildConfigProvider
) {
    val isEnabled: Boolean = true

    fun recordException(throwable: Throwable) = crashlytics.recordException(throwable)

    fun setUserIdentifier(isLoggedIn: Boolean) {
        // isEnabled is initialised to true and never reassigned here, so this branch is always
        // taken.
        if (isEnabled) {
            if (isLoggedIn) {
                crashlytics.setUserId("customer-id")
            } else {
                crashlytics.setUserId("not-logged-in-user")
            }
        }
    }
}
