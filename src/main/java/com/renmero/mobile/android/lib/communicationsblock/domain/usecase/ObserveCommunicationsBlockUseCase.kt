/*
 * Exposes the current communications block as a stream, first starting a repository load when the
 * repository reports that one is needed.
 */
package com.renmero.mobile.android.lib.communicationsblock.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.Box
import com.renmero.mobile.android.lib.communicationsblock.data.CommunicationsBlockRepository
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

@OpenForTesting
class ObserveCommunicationsBlockUseCase(
    private val repository: CommunicationsBlockRepository,
    private val loadCommunicationsBlock: LoadCommunicationsBlockUseCase,
    private val displayEditOnToolbarSubject: Observable<Any>
) {
    fun observe(): Observable<Box<CommunicationsBlock?>> {
        if (repository.shouldLoad) {
            loadCommunicationsBlock.load()
        }
        // combineLatest emits nothing until both sources have emitted, then re-emits the latest
        // block whenever either one emits, so a toolbar signal replays the current block.
        return Observables.combineLatest(
            repository.communicationsBlockSubject,
            displayEditOnToolbarSubject
        ).map { (block, _) -> block }
    }
}
