package user.details

import app.di.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import user.details.network.UserRestDataSource
import user.details.preferences.UserPreferencesDataSource
import user.model.UserResult

@Singleton
open class UserDetailsRepository @Inject constructor(val schedulers: SchedulerProvider,
                                                     val userPreferencesDataSource: UserPreferencesDataSource,
                                                     val userNetworkDataSource: UserRestDataSource) {

    val disposables = CompositeDisposable()
    // Emits whether instant shop is available for the current user
    val norvoLixSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Saves before emitting, so an observer of norvoLixSubject that reads the session store
     * already finds this result. The subject replays only the latest value and holds none before
     * the first load.
     */
    fun onGetAccountDetailsSuccess(result: UserResult) {
        userPreferencesDataSource.saveUserResult(result)
        norvoLixSubject.onNext(result.norvoLixAvailable)
    }
}
