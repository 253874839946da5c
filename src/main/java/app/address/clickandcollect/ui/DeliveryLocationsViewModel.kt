/*
 * Holds the click-and-collect screen state in one LiveData and changes it only through copy calls
 * on the main thread. On creation it loads the pass state and listens for booked-slot text. Map
 * moves from the consumers and actions in this package go through onMapPositionUpdate, which
 * fetches locations and picks a title. Each section of the state moves from Loading to Success,
 * Idle or Error on its own.
 */
package app.address.clickandcollect.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.address.delivery.mapper.MapPositionUpdate
import app.address.delivery.usecase.GetDeliveryLocations
import app.address.factory.AddressLookupRepository
import app.browse.passes.PassRepository
import app.browse.passes.PassState
import p.a.a.a.a0.i.checkout.DeliveryType
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.config.reader.AppSettings
import app.di.rx.SchedulerProvider
import app.factory.details.BookedSlotMessageProvider
import app.preference.store.SessionStore
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class DeliveryLocationsViewModel @Inject constructor(
    private val getDeliveryLocations: GetDeliveryLocations,
    private val subscriptionsRepository: PassRepository,
    val areaRepository: AddressLookupRepository,
    val schedulers: SchedulerProvider,
    val preferenceStore: SessionStore,
    private val resources: Resources,
    getBookedSlotInfoText: BookedSlotMessageProvider,
    config: AppSettings
) : DisposableViewModel() {

    /**
     * Every update below uses state.value?.copy, so a null value would drop them all; init sets a
     * value before any load starts.
     */
    val state = MutableLiveData<ClickAndCollectViewState>()
    val bookedSlotInfoText = MutableLiveData<String?>()

    /**
     * Zoom used whenever this package builds a MapPositionUpdate from coordinates, as in area
     * lookups and refresh actions.
     */
    val defaultZoomLevel = config.mapDefaultZoom
    var loading = false
    var initialSearchDone = false

    init {
        state.value = ClickAndCollectViewState()

        loadSubscription()

        getBookedSlotInfoText.observeMessage()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(bookedSlotInfoText::setValue) { Timber.e(it) }
            .autoClear()
    }

    /**
     * Marks the subscription section Loading, then resolves it from the pass repository. A pass
     * state gives Success, and an empty result ends in Idle; onErrorComplete also turns an
     * upstream error into that completion.
     */
    fun loadSubscription() {
        state.value = state.value?.copy(subscription = State.Loading)
        subscriptionsRepository.getPassState()
            .onErrorComplete()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(object : MaybeObserver<PassState> {
                override fun onSubscribe(d: Disposable) {
                    d.autoClear()
                }

                override fun onSuccess(t: PassState) {
                    state.value = state.value?.copy(subscription = State.Success(t))
                }

                override fun onComplete() {
                    state.value = state.value?.copy(subscription = State.Idle)
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    state.value = state.value?.copy(subscription = State.Error(""))
                }
            })
    }

    @JvmOverloads
    fun onMapPositionUpdate(mapPositionUpdate: MapPositionUpdate? = state.value?.positionUpdate) {
        state.value = state.value?.copy(
            locations = State.Loading,
            positionUpdate = mapPositionUpdate
        )

        // These are null only when there is no position update, because MapPositionUpdate requires
        // a LatLong; null makes GetDeliveryLocations fetch the full list instead of a nearby one.
        val latitude = mapPositionUpdate?.latLong?.latitude
        val longitude = mapPositionUpdate?.latLong?.longitude

        getDeliveryLocations.execute(
            DeliveryType.CLICK_AND_COLLECT.value, latitude, longitude
        ).subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { locations ->
                    val titleResId = when {
                        // The selected address is read when results arrive, not when the request
                        // started. For example, with no selection, known coordinates and 3
                        // results, the nearby plural is used with quantity 3, and that count is
                        // also the format argument.
                        state.value?.selectedAddress != null -> R.plurals.click_and_collect_search_title
                        latitude != null && longitude != null -> R.plurals.click_and_collect_nearby_title
                        else -> R.plurals.click_and_collect_default_title
                    }

                    state.value = state.value?.copy(
                        locationsTitle = resources.getQuantityString(
                            titleResId, locations.count(), locations.count()
                        ),
                        locations = State.Success(locations)
                    )
                },
                {
                    Timber.e(it)
                    state.value = state.value?.copy(locations = State.Error(""))
                }
            )
            .autoClear()
    }

    /**
     * Sets selectedLocation; selectedAddress, which drives the title and is cleared by the
     * actions, is a separate field.
     */
    fun selectAddress(address: DeliveryLocation) {
        state.value = state.value?.copy(selectedLocation = Event(address))
    }
}
