/*
 * Turns the Throwable from a failed slot booking into a user-facing message taken from string
 * resources, and logs each case through Timber.
 */
package com.renmero.mobile.android.feature.slot.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import timber.log.Timber

internal class BookSlotErrorsMapper(
    private val resources: Resources,
) {

    /**
     * A null reason matches none of the `is` checks, so it falls to the else branch and gets the
     * generic booking message.
     */
    fun toErrorMessage(reason: Throwable?): String = when (reason) {
        is RocketNotRespondingException -> {
            // The connection and offline cases log at debug level without the throwable, while the
            // other cases log at error level with it.
            Timber.d("Failed to book slot due to no connection to Rocket.")
            resources.getString(R.string.Core_ServerError_Unavailable_Title)
        }

        is OfflineException -> {
            Timber.d("Failed to book slot due to being offline.")
            resources.getString(R.string.Core_ServerError_NetworkUnavailable_Exception_Text)
        }

        is HttpResponseException -> {
            Timber.e(reason, message = "Failed to book slot.")

            // Only the code BASKET_UNDER_THRESHOLD gets its own message, and any other code gets
            // the generic booking error.
            when (reason.errorCode) {
                "BASKET_UNDER_THRESHOLD" -> resources.getString(R.string.Feature_Capability_SlotPicker_SlotBook_ErrorBasketUnderThreshold)
                else -> resources.getString(R.string.Feature_Capability_SlotPicker_SlotBook_Error)
            }
        }

        else -> {
            Timber.e(reason, message = "Failed to book slot.")
            resources.getString(R.string.Feature_Capability_SlotPicker_SlotBook_Error)
        }
    }
}
