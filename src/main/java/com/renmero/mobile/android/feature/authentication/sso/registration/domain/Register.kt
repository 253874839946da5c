/*
 * Opens the registration page outside the app. It first gets the access token from the login
 * repository. It then adds a `redirect_uri` query parameter to the token's registration URI, built
 * from the custom scheme and register resource strings, and hands the result to the URI launcher.
 * The launch happens as a side effect on success, and the token is then discarded, so callers see
 * only completion or the token-fetch error.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.domain

import android.content.res.Resources
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.UriUtils
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.feature.authentication.sso.login.data.LoginRepositoryImpl
import com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.LoginRepository
import io.reactivex.Completable
import javax.inject.Inject

class Register @Inject constructor(
    loginRepository: LoginRepositoryImpl,
    private val uriLauncher: UriLauncher,
    private val resources: Resources,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) {

    /**
     * Injected as the concrete implementation but held through its interface, so this class relies
     * only on the interface's members.
     */
    private val loginRepository: LoginRepository = loginRepository

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Opens the registration page, which returns to the app's register address.
     */
    operator fun invoke(): Completable = loginRepository.getAccessToken()
        .doOnSuccess { oAuth ->
            uriLauncher.launch(
                UriUtils.appendQueryParameter(
                    oAuth.registrationUri,
                    "redirect_uri",
                    "${resources.getString(R.string.uri_custom_scheme)}://${resources.getString(R.string.uri_register)}"
                )
            )
        }
        .ignoreElement()
}
