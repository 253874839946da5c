/*
 * Hands callers the repository's stateSubject so they can observe NorvoLix item state, with no
 * filtering or mapping of its own.
 */
package com.renmero.mobile.android.feature.norvolix.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.norvolix.data.NorvoLixRepository
import javax.inject.Inject

@OpenForTesting
class ObserveNorvoLixItemsUseCase @Inject constructor(
    private val repository: NorvoLixRepository,
) {

    operator fun invoke() = repository.stateSubject
}
