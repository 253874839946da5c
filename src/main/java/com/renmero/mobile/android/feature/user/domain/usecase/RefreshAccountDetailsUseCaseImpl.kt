/*
 * Starts a fetch of the account and moves the repository's shared resource subject to Loading,
 * Success or Error. It uses the repository's data sources and scheduler. Its subscription is added
 * to the repository's disposables, so clearing those ends it. While a Success is held, later
 * refreshes keep showing it. No Loading is emitted before the fetch, and a failure does not
 * replace the Success with Error.
 */
package com.renmero.mobile.android.feature.user.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.user.data.UserRepository
import com.renmero.mobile.android.lib.user.domain.usecase.RefreshAccountDetailsUseCase
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

@OpenForTesting
open class RefreshAccountDetailsUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : RefreshAccountDetailsUseCase {

    override fun invoke(forceRefresh: Boolean) {
        with(userRepository) {
            // For example, on first launch (Idle) Loading is emitted. A refresh while Success is
            // held emits nothing until the new result arrives.
            if (resourceSubject.value !is Resource.Success) resourceSubject.onNext(Resource.Loading)

            // The result is observed on the main thread, so the store writes and the subject
            // emissions happen there.
            userNetworkDataSource.getAccountDetails(forceRefresh)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    {
                        // Saved before it is published, so a reader of the stores finds this result.
                        userPreferencesDataSource.saveUserResult(it)
                        resourceSubject.onNext(Resource.Success(it))
                    },
                    { throwable ->
                        if (resourceSubject.value !is Resource.Success) {
                            resourceSubject.onNext(
                                Resource.Error(throwable),
                            )
                        }
                    },
                )
                .addTo(this.disposables)
        }
    }
}
