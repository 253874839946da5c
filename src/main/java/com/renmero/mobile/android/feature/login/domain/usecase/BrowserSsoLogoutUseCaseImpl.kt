/*
 * Starts a browser-based SSO logout: prepareLogout emits launch data, which is parsed into a URI
 * and handed as a string to the URI launcher. The emitted value is then dropped, so callers see
 * only completion or error. A parse or launch exception thrown inside doOnSuccess becomes the
 * error of the returned Completable.
 */
package com.renmero.mobile.android.feature.login.domain.usecase

import android.content.Context
import com.renmero.mobile.android.core.common.domain.usecase.BrowserSsoLogoutUseCase
import com.renmero.mobile.android.core.common.logout.LogoutActions
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import dagger.Reusable
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

@Reusable
internal class BrowserSsoLogoutUseCaseImpl @Inject constructor(
    private val context: Context,
    private val uriParser: UriParser,
    private val uriLauncher: UriLauncher,
    private val logoutActions: LogoutActions
): BrowserSsoLogoutUseCase {

    /**
     * doOnError sits before doOnSuccess, so it logs only errors from prepareLogout. The URI is
     * launched before completion.
     */
    override fun invoke(): Completable =
            logoutActions.prepareLogout()
                    .doOnError(Timber::e)
                    .doOnSuccess { ssoLogoutLaunchData ->
                        uriParser.parse(ssoLogoutLaunchData)
                                .let { uri -> uriLauncher.launch(uri.toString()) }
                    }
                    .ignoreElement()

    companion object
}
