/*
 * Runs the add-items request through the network data source and publishes its progress as a
 * Resource stream. Callers observe stateSubject, then call addNorvoLixItems, which emits Loading
 * and then either Success with the added items or Error with the failure.
 */
package com.renmero.mobile.android.feature.norvolix.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.norvolix.data.datasource.network.NorvoLixNetworkDataSource
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixItem
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Singleton

@Singleton
@OpenForTesting
class NorvoLixRepository(private val networkDataSource: NorvoLixNetworkDataSource) {

    /**
     * Starts at Idle and, as a BehaviorSubject, replays the latest state to each new subscriber.
     */
    val stateSubject = BehaviorSubject.createDefault<Resource<Throwable, List<NorvoLixItem>>>(Resource.Idle)

    suspend fun addNorvoLixItems(analyticsSourceId: UUID?, addToActiveCart: Boolean) {
        stateSubject.onNext(Resource.Loading)
        val stateResult = networkDataSource.addNorvoLixItems(analyticsSourceId, addToActiveCart)
        if (stateResult is Result.Success) stateSubject.onNext(Resource.Success(stateResult.data))
        if (stateResult is Result.Failure) stateSubject.onNext(Resource.Error(stateResult.error))
    }
}
