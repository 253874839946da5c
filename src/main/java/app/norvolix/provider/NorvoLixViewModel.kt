/*
 * Keeps the latest result of adding items over the network in a BehaviorSubject that starts as
 * Idle, so every new subscriber gets the current state at once. addNorvoLixItems subscribes on the
 * io scheduler and publishes Success or Error into that subject. Each subscription is held in
 * disposables so the owner can dispose of it.
 */
package app.norvolix.provider

import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.norvolix.remote.NorvoLixRemote
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

open class NorvoLixViewModel(@JvmField val schedulers: SchedulerProvider, @JvmField val networkDataSource: NorvoLixRemote) {
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val resultSubject: BehaviorSubject<State<Throwable, List<NorvoLixItem>>> = BehaviorSubject.createDefault(State.Idle)

    fun addNorvoLixItems(analyticsSourceId: UUID) {
        disposables.add(
            networkDataSource.addNorvoLixItems(analyticsSourceId)
                .subscribeOn(schedulers.io)
                .subscribe(SuccessFunction(this)::invoke, ErrorFunction(this)::invoke)
        )
    }
}
