/*
 * Logs the user out through LogoutActions, logs any error with Timber before passing it on, and on
 * success clears the basket's loading flag.
 */
package com.renmero.mobile.android.feature.login.domain.usecase

import com.renmero.mobile.android.core.common.domain.usecase.LogoutUseCase
import com.renmero.mobile.android.core.common.logout.LogoutActions
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.core.basket.data.BasketManager
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@OpenForTesting
internal open class LogoutUseCaseImpl @Inject constructor(
    private val logoutActions: LogoutActions,
    private val basketManager: BasketManager
) : LogoutUseCase {

    /**
     * The reset is launched in the caller's scope and not awaited, so the Completable completes
     * first; a cancelled scope can skip it.
     */
    override fun logout(coroutineScope: CoroutineScope): Completable =
        logoutActions.logout()
            .doOnError(Timber::e)
            .doOnComplete { coroutineScope.launch { basketManager.setLoadingState(isLoading = false) } }
}
