/*
 * Receives broadcasts, and on a locale change tells the injected refresher to read the language
 * again.
 */
package com.renmero.mobile.android.service.locale.lib

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class LocaleAwareBroadcastReceiver : Hilt_LocaleAwareBroadcastReceiver() {
    @Inject
    lateinit var localeRefresher: LocaleRefresher

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects localeRefresher here, so without this call the lateinit
        // field would throw.
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_LOCALE_CHANGED) return
        localeRefresher.refresh()
    }
}
