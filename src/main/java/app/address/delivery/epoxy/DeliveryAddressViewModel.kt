/*
 * Loads the delivery locations for one channel and the booked-slot message, and publishes them
 * through LiveData for the screen to observe. Each mutable LiveData is paired with a read-only
 * view of the same object. Loading starts in the constructor, and both Rx streams run on the io
 * scheduler, deliver on the main thread and are added to disposables, so they end with the view
 * model.
 */
package app.address.delivery.epoxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.delivery.usecase.GetDeliveryLocations
import app.browse.passes.PassRepository
import app.browse.passes.PassState
import app.common.viewmodel.DisposableViewModel
import app.config.reader.AppSettings
import app.di.rx.SchedulerProvider
import app.factory.details.BookedSlotMessageProvider
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber

class DeliveryAddressViewModel @AssistedInject constructor(
    @Assisted private val selectedChannel: String,
    val schedulers: SchedulerProvider,
    private val getDeliveryLocations: GetDeliveryLocations,
    val subscriptions: PassRepository,
    val config: AppSettings,
    private val getBookedSlotInfoText: BookedSlotMessageProvider
) : DisposableViewModel() {

    val state = MutableLiveData<app.address.delivery.epoxy.DeliveryLocationsState>()
    val stateData: LiveData<app.address.delivery.epoxy.DeliveryLocationsState> = state

    val subscription = MutableLiveData<PassState>()
    val subscriptionData: LiveData<PassState> = subscription

    val navigation = MutableLiveData<app.common.viewmodel.Event<DeliveryAddressEvent>>()
    val navigationData: LiveData<app.common.viewmodel.Event<DeliveryAddressEvent>> = navigation

    /**
     * This one has no read-only counterpart, and it stays unset until the message stream emits.
     */
    val bookedSlotInfo = MutableLiveData<String>()

    init {
        loadData()
    }

    /**
     * The state moves from Loading to either Success with the list or LoadError. Calling this
     * again resets it to Loading and adds further subscriptions to disposables.
     */
    fun loadData() {
        state.value = app.address.delivery.epoxy.DeliveryLocationsState.Loading
        disposables.add(
            getDeliveryLocations.execute(selectedChannel, null, null)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({
                    state.value = app.address.delivery.epoxy.DeliveryLocationsState.Success(it)
                }, {
                    Timber.e(it)
                    state.value = app.address.delivery.epoxy.DeliveryLocationsState.LoadError
                }),
        )
        // Errors from the message stream are only logged, so they never change the location state.
        disposables.add(
            getBookedSlotInfoText.observeMessage()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ bookedSlotInfo.value = it }, { Timber.e(it) }),
        )
    }

    @AssistedInject.Factory
    interface DeliveryAddressViewModelFactory
}
