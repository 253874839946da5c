/*
 * Shows a fatal error screen. It reads the message and exception from the launching intent, passes
 * them to crashlyticsUtil, then renders a dialog whose Close button ends the app. The companion's
 * keys are the ones DisplayFatalErrorUseCaseImpl uses when it builds the intent.
 */
package com.renmero.mobile.android.common.error

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AndroidRuntimeException

import androidx.activity.compose.setContent

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.CrashlyticsUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.system.exitProcess

@AndroidEntryPoint
class FatalErrorActivity : Hilt_FatalErrorActivity() {

    @Inject
    lateinit var crashlyticsUtil: CrashlyticsUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val errorMessage = intent.extras?.getString(ARG_ERROR_MESSAGE)
        // Null when the extra is absent.
        val reason = intent.getThrowableExtra(ARG_REASON)

        // An empty message counts as missing, and the throw comes before anything is recorded or
        // shown, carrying the passed reason as its cause.
        if (errorMessage.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "Displaying Fatal Error, but error message not specified!",
                reason,
            )
        }

        // Wraps the shown message and the original cause in a new exception, so the recorded
        // report carries the displayed text.
        crashlyticsUtil.recordException(AndroidRuntimeException(errorMessage, reason))

        setContent {
            SaltTheme {
                FatalErrorDialog(errorMessage = errorMessage) {
                    val errorCode = ERROR_CODE

                    // finishAffinity closes this task's activities before exitProcess ends the
                    // process with ERROR_CODE, which is 0.
                    finishAffinity()
                    exitProcess(errorCode)
                }
            }
        }
    }

    companion object {
        const val ERROR_CODE = 0
        const val ARG_ERROR_MESSAGE = "ARG_ERROR_MESSAGE"
        const val ARG_REASON = "ARG_REASON"
    }
}

// Reads a Throwable extra, using the typed API where the platform provides it.
private fun Intent.getThrowableExtra(key: String): Throwable? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, Throwable::class.java)
    } else {
        // Below API 33 the untyped call is used, and a value that is not a Throwable becomes null
        // through the safe cast.
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? Throwable
    }
