/*
 * Loads delivery addresses through the use case and exposes the outcome as LiveData state that
 * moves from Loading to Success or Failed. A separate events LiveData carries one-off UI events,
 * which click handlers write directly through mutableEvents. The work subscribes on the io
 * scheduler and results are observed on the main thread, so state is only set there.
 */
package app.addressbook.list.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.usecase.AddAddressUseCase
import app.addressbook.list.ui.AddressListState.Failed
import app.addressbook.list.ui.AddressListState.Loading
import app.addressbook.list.ui.AddressListState.Success
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.config.reader.AppSettings
import app.di.rx.SchedulerProvider
import app.prefs.AuthenticationToken
import app.preference.store.SessionStore
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import timber.log.Timber

class AddressListViewModel(
    private val schedulers: SchedulerProvider,
    val config: AppSettings,
    private val getDeliveryAddresses: AddAddressUseCase,
    private val preferenceStore: SessionStore
) : DisposableViewModel() {

    private val mutableState = MutableLiveData<AddressListState>()
    val state: LiveData<AddressListState> = mutableState
    /**
     * Public and mutable so that click handlers outside the view model can post events.
     */
    val mutableEvents = MutableLiveData<Event<AddressListEvent>>()
    val events: LiveData<Event<AddressListEvent>> = mutableEvents

    init {
        // Loading starts as soon as the view model is created.
        loadAddresses()
    }

    /**
     * Can be called again to retry, and each call first resets the state to Loading.
     */
    fun loadAddresses() {
        mutableState.value = Loading
        // The session id is read from the store on every call, so a reload uses the current
        // session.
        val subscribe = getDeliveryAddresses(AuthenticationToken(preferenceStore.getSessionId()))
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(this::onAddressesLoaded, this::onError)
        subscribe.autoClear()
    }

    private fun onAddressesLoaded(addresses: List<DeliveryAddress>) {
        mutableState.value = Success(addresses)
    }

    private fun onError(throwable: Throwable) {
        Timber.d(throwable)
        // The cause is only logged at debug level, and the UI receives just Failed.
        mutableState.value = Failed
    }
}
