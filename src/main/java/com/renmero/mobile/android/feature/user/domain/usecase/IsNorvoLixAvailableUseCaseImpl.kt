/*
 * Mirrors the repository's shared resource stream into a Boolean subject that holds the last known
 * norvoLixAvailable flag. The subscription is made once, at construction. Only Success states push
 * a value, so Loading, Error and Idle leave the last flag in place.
 */
package com.renmero.mobile.android.feature.user.domain.usecase

import com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.user.data.UserRepository
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@OpenForTesting
open class IsNorvoLixAvailableUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : IsNorvoLixAvailableUseCase {

    /**
     * A BehaviorSubject replays the latest flag to new subscribers. Before the first Success it
     * holds no value, so subscribers get nothing until then.
     */
    private val norvoLixAvailableSubject = BehaviorSubject.create<Boolean>()

    init {
        userRepository.resourceSubject.subscribe {
            when (it) {
                is Resource.Success -> norvoLixAvailableSubject.onNext(
                    it.data.norvoLixAvailable,
                )

                else -> Unit
            }
        }
    }

    override fun availabilitySubject() = norvoLixAvailableSubject

    /**
     * Returns the same subject as availabilitySubject().
     */
    override fun invoke() = norvoLixAvailableSubject

    override fun reset() {
        // Idle is not a Success, so this subject keeps its last flag. The next refresh then emits
        // Loading, because it finds no Success held.
        userRepository.resourceSubject.onNext(Resource.Idle)
    }

}
