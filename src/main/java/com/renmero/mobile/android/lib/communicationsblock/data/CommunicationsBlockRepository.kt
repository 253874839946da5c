package com.renmero.mobile.android.lib.communicationsblock.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.Box
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.CommunicationsBlockDataSource
import com.renmero.mobile.android.lib.communicationsblock.data.datasource.network.dto.CommunicationsBlockDto
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Singleton
@OpenForTesting
class CommunicationsBlockRepository(private val appSchedulers: AppSchedulers, private val dataSource: CommunicationsBlockDataSource) {
    val disposables = CompositeDisposable()
    /**
     * Seeded with Box(null) so new subscribers get a value at once. The null is wrapped because
     * RxJava 2 subjects reject null items.
     */
    val blockSubject = BehaviorSubject.createDefault<Box<CommunicationsBlockDto?>>(Box(null))
    var loaded: Boolean = false
}
