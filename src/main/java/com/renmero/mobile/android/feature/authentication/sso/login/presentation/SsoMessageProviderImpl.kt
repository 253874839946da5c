/*
 * Maps an SSO login failure to user-facing text: errorMessageResId picks a string resource by
 * exception type and logs the failure, and errorMessage resolves that id through the Resources
 * given at construction.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation

import android.content.res.Resources
import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.login.sso.SsoMessageProvider
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import timber.log.Timber

@OpenForTesting
class SsoMessageProviderImpl(private val resources: Resources) : SsoMessageProvider {
    @StringRes
    override fun errorMessageResId(error: Throwable): Int {
        return when (error) {
            is OfflineException -> {
                // Offline and Rocket-not-responding go through Timber.i; only other errors reach
                // Timber.e.
                Timber.i(error, "SSO login failed due to being offline")
                R.string.authentication_sso_login_error_offline
            }
            is RocketNotRespondingException -> {
                Timber.i(error, "SSO login failed due to Rocket not responding")
                // Rocket not responding shares the generic unknown-error text with every other
                // failure; only offline errors get their own message.
                R.string.authentication_sso_login_error_unknown
            }
            else -> {
                Timber.e(error, "SSO login failed")
                R.string.authentication_sso_login_error_unknown
            }
        }
    }

    override fun errorMessage(error: Throwable): String {
        return resources.getString(errorMessageResId(error))
    }
}
