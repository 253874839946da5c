/*
 * Maps failures to user-facing error message string resources through a static lookup in the
 * companion object.
 */
package com.renmero.mobile.android.core.util

import android.content.res.Resources

import androidx.annotation.StringRes

import com.renmero.mobile.android.core.R.string
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException

@OpenForTesting
open class ErrorMessageProvider(val resources: Resources) {

    companion object {
        /**
         * Branches are checked in order; any throwable matching neither of the first two yields
         * the generic message.
         */
        @StringRes
        fun getErrorMessageResId(e: Throwable): Int = when (e) {
            is RocketNotRespondingException -> string.error_message_not_responding
            is OfflineException -> string.error_message_internet
            else -> string.error_message_generic
        }
    }
}
