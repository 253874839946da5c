/*
 * Maps a thrown error to the string resource id of a message for the user, so callers can show
 * text without inspecting exception types.
 */
package com.renmero.mobile.android.feature.address.book.ui.details

import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.PreconditionFailedException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.UnauthorizedException
import com.renmero.mobile.android.feature.address.R
import java.io.IOException

internal object FailureResponseMessages {

    @StringRes
    fun getErrorMessageResId(ex: Throwable): Int {
        // when takes the first branch that matches, so an error fitting several types gets the
        // earliest message; OfflineException and IOException share one message, and anything
        // unlisted gets the general one.
        return when (ex) {
            is RocketNotRespondingException -> R.string.rocket_not_responding_error_msg
            is OfflineException, is IOException -> R.string.network_unavailable_error_msg
            is UnauthorizedException -> R.string.token_expired_error_msg
            is PreconditionFailedException -> R.string.address_book_precondition_failed_exception
            else -> R.string.general_error_message
        }
    }
}
