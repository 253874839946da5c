/*
 * Turns the repository's stream of load results into a navigation signal for the loading screen.
 * The state LiveData starts at Initial, and once a load finishes, successfully or not, it becomes
 * ReadyToNavigate with the items wrapped in a NorvoLixState. Any State other than Success or Error
 * is dropped. The work is subscribed on the io scheduler, but results are delivered on the main
 * thread.
 */
package app.norvolix.ui

import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.norvolix.domain.ObserveNorvoLixItems
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixState
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

open class NorvoLixLoadingViewModel(
    schedulers: SchedulerProvider,
    observeNorvoLixItems: ObserveNorvoLixItems
) : DisposableViewModel() {

    // Only finished loads (success or error) lead to navigation.
    object ContentStatePredicate : Predicate<State<Throwable, List<NorvoLixItem>>> {
        override fun test(t: State<Throwable, List<NorvoLixItem>>): Boolean = t is State.Success ||
                t is State.Error
    }

    object ToNorvoLixState : Function<State<Throwable, List<NorvoLixItem>>, NorvoLixState> {
        /**
         * An Error becomes an empty list, so a failed load still navigates; for example, Error(e)
         * gives NorvoLixState(emptyList()).
         */
        override fun apply(t: State<Throwable, List<NorvoLixItem>>): NorvoLixState = NorvoLixState(
            when (t) {
                is State.Success -> t.data
                else -> emptyList()
            }
        )
    }

    val state = MutableLiveData<NorvoLixViewState>()

    init {
        state.value = NorvoLixViewState.Initial
        observeNorvoLixItems.repository.resultSubject.subscribeOn(schedulers.io)
            .filter(ContentStatePredicate)
            .map(ToNorvoLixState)
            .observeOn(schedulers.mainThread)
            .subscribe { value: NorvoLixState ->
                state.value = NorvoLixViewState.ReadyToNavigate(value)
            }
            .autoClear()
    }
}
