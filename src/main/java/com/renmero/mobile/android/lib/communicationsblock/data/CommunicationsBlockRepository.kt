/*
 * Keeps the latest communications block in a replaying subject and refreshes it from the network
 * data source on demand. Callers check shouldLoad, call load, and observe
 * communicationsBlockSubject, which always holds a value. Box(null) means no block: nothing
 * fetched yet, an empty answer, or a failed request.
 */
package com.renmero.mobile.android.lib.communicationsblock.data

import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.Box
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.CommunicationsBlockDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
@OpenForTesting
class CommunicationsBlockRepository(private val appSchedulers: AppSchedulers, private val dataSource: CommunicationsBlockDataSource) {
    val disposables = CompositeDisposable()
    /**
     * Starting with Box(null) gives each new subscriber an immediate value before any fetch
     * completes.
     */
    val blockSubject = BehaviorSubject.createDefault<Box<CommunicationsBlock?>>(Box(null))
    var loaded: Boolean = false

    val communicationsBlockSubject: BehaviorSubject<Box<CommunicationsBlock?>> get() = blockSubject

    val shouldLoad: Boolean get() = !loaded

    /**
     * Fetches the block once more and publishes it; an empty answer or an error publishes Box(null).
     */
    fun load() {
        // Set before the request starts, so shouldLoad turns false even while the fetch runs or if
        // it later fails; calling load again still sends another request.
        loaded = true
        disposables.add(
            dataSource.fetchCommunicationsBlock()
                .subscribeOn(appSchedulers.io)
                .subscribe(
                    { block -> blockSubject.onNext(Box(block)) },
                    { throwable ->
                        Timber.e(throwable)
                        blockSubject.onNext(Box(null))
                    },
                    { blockSubject.onNext(Box(null)) },
                ),
        )
    }
}
