/*
 * Handles a logout deep link by turning notifications off and closing at once, without showing any
 * screen.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink

import android.os.Bundle
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LogoutDeeplinkHandlerActivity : Hilt_LogoutDeeplinkHandlerActivity() {
    @Inject
    lateinit var preferenceStore: PreferenceStore

    override fun finish() {
        super.finish()
        // Passing zero for both animations suppresses the exit transition, so the activity closes
        // without any visible animation.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceStore.setNotificationsEnabled(false)
        finish()
    }
}
