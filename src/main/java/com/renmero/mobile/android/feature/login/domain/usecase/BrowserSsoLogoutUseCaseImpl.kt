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
     * doOnError sits before doOnSuccess, so it logs only errors from prepareLogout. If parse
     * returns null, !! throws inside doOnSuccess, and RxJava passes that on as this Completable's
     * error without logging it. The URI is launched before completion.
     */
    override fun invoke(): Completable =
            logoutActions.prepareLogout()
                    .doOnError(Timber::e)
                    .doOnSuccess { ssoLogoutLaunchData ->
                        uriParser.parse(ssoLogoutLaunchData.redirectUri)!!
                                .let { uri -> uriLauncher.launch(context, uri, true) }
                    }
                    .ignoreElement()

    companion object
}
