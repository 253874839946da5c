/*
 * Loads the delivery channels and the booked-slot message, and exposes both as LiveData.
 * Construction starts both loads at once. Work runs on the io scheduler, and results are set on
 * the main thread.
 */
package app.card.model

import androidx.lifecycle.MutableLiveData
import app.card.binding.ClearSubscriptionUseCase
import app.card.binding.GetDeliveryChannelUseCase
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.delivery.channel.model.DeliveryChannel
import app.di.rx.SchedulerProvider
import app.factory.details.BookedSlotMessageProvider
import app.perf.PerformanceTracer
import timber.log.Timber

class DeliveryChannelViewModel(
    clearSubscription: ClearSubscriptionUseCase,
    getBookedSlotInfoText: BookedSlotMessageProvider,
    val getDeliveryChannel: GetDeliveryChannelUseCase,
    val schedulers: SchedulerProvider,
    val firebasePerformanceMeter: PerformanceTracer
) : DisposableViewModel() {

    val channelState = MutableLiveData<State<String, DeliveryChannel>>()
    val bookedSlotInfoText = MutableLiveData<String>()

    init {
        // Errors from the booked-slot message are only logged, so bookedSlotInfoText keeps its
        // previous value.
        getBookedSlotInfoText.observeMessage()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(bookedSlotInfoText::setValue) { Timber.e(it) }
            .autoClear()
        // This is called before loadDeliveryChannels, so the cached pass state is already null
        // when the channel load starts.
        clearSubscription.clearSubscriptions()
        loadDeliveryChannels()
    }

    fun loadDeliveryChannels() {
        // Loading is set at once on the calling thread, before any result arrives.
        channelState.value = State.Loading

        // The use case falls back to channels without a subscription when pass state fails, so
        // Error is reached only when the channel request itself fails.
        getDeliveryChannel.getDeliveryChannel()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { channelState.value = State.Success(it) },
                { channelState.postValue(State.Error("")) }
            ).autoClear()
    }
}
