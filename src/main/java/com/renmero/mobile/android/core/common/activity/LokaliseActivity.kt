/*
 * Base activity that routes its base context through the Lokalise SDK wrapper and reports each
 * user interaction to the application.
 */
package com.renmero.mobile.android.core.common.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.lokalise.sdk.LokaliseContextWrapper

@StabilityInferred(parameters = 1)
abstract class LokaliseActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val contextWrapper: (Context) -> Context = { newBase -> LokaliseContextWrapper.wrap(newBase) }
    }

    final override fun attachBaseContext(newBase: Context) {
        // Wrapping happens here, before the activity is created, so resource lookups from this
        // activity go through the wrapped context.
        super.attachBaseContext(contextWrapper(newBase))
    }

    /**
     * Does nothing unless the Application implements UserInteractionObserver.
     */
    final override fun onUserInteraction() {
        (application as? UserInteractionObserver)?.recordUserInteraction()
    }
}
