/*
 * Maps a checkout error to string resource ids for a title and a message. It chooses by the
 * error's runtime type and falls back to generic texts for any other Throwable.
 */
package com.renmero.mobile.android.feature.checkout.ui

import androidx.annotation.StringRes

import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.UnauthorizedException
import com.renmero.mobile.android.feature.checkout.R
import com.renmero.mobile.android.lib.checkout.ui.CheckoutErrorPresentationMapper

class CheckoutErrorPresentationMapperImpl : CheckoutErrorPresentationMapper {
    /**
     * UnauthorizedException has no branch here, so it gets the generic error_state_api_title even
     * though its message is specific.
     */
    @StringRes
    override fun getTitleRes(error: Throwable): Int = when (error) {
        is RocketNotRespondingException -> R.string.rocket_level_between_order_is_not_responding_title

        is OfflineException -> R.string.error_state_connection_title

        else -> R.string.error_state_api_title
    }

    /**
     * The branches are checked from top to bottom and the first matching type wins. A subclass of
     * one of these exceptions therefore gets that exception's message.
     */
    @StringRes
    override fun getMessageRes(error: Throwable): Int = when (error) {
        is RocketNotRespondingException -> R.string.rocket_not_responding_error

        is OfflineException -> R.string.rocket_level_between_offline_error

        is UnauthorizedException -> R.string.unauthorized_body_error

        else -> R.string.rocket_level_between_general_error
    }
}
