/*
 * Drives the click-and-collect location screen by keeping one ClickAndCollectViewState in LiveData
 * and replacing it with a copy on every change. Construction seeds that state, starts watching the
 * delivery pass subscription through an Rx Maybe whose disposable goes to addDisposable, and fills
 * the booked slot text. loadLocations fetches customer-collection locations in a coroutine and
 * also writes the map center and markers into the shared CNCMapParams. Search and location taps
 * reach the screen as one-shot Event values inside the state.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.GetDeliveryLocationsUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetBookedSlotInfoTextUseCaseImpl
import com.renmero.mobile.android.lib.address.data.AreaRepository
import com.renmero.mobile.android.lib.address.domain.GetDeliveryLocationsUseCase
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.domain.model.MapPositionUpdate
import com.renmero.mobile.android.lib.address.ui.model.CNCLocationMarker
import com.renmero.mobile.android.lib.address.ui.model.CNCMapParams
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository
import com.renmero.mobile.android.lib.subscription.util.toAlertBannerState
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class ClickAndCollectViewModel(
    getDeliveryLocations: GetDeliveryLocationsUseCaseImpl,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val areaRepository: AreaRepository,
    private val schedulers: AppSchedulers,
    private val resources: Resources,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    getBookedSlotInfoText: GetBookedSlotInfoTextUseCaseImpl,
    config: Config,
    private val cncMapParams: CNCMapParams,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val addressPageEventReporter: AddressPageEventReporter,
) : AutoClearViewModel() {

    private val deliveryLocationsUseCase = getDeliveryLocations

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    private val configuredValue: Double? = config.defaultMapZoom

    val state = MutableLiveData<ClickAndCollectViewState>()
    val bookedSlotInfoText = MutableLiveData<String>()

    var pendingRefresh = false

    /**
     * State is seeded first because every later update goes through state.value?.copy, so with no
     * value set those updates would be silently dropped.
     */
    init {
        state.value = ClickAndCollectViewState()
        loadDeliveryPass()
        // The slot text is read once here, and a null from the use case leaves bookedSlotInfoText
        // null.
        bookedSlotInfoText.value = getBookedSlotInfoText.getSlotInfoText(null)?.toString()
    }

    /**
     * Clears the pass and banner before observing, so stale values never remain. Because
     * onErrorComplete turns an error into completion, both failure and an empty Maybe leave them
     * cleared, and only onSuccess fills them on the main thread.
     */
    private fun loadDeliveryPass() {
        state.value = state.value?.copy(subscription = null, deliveryPassBannerState = null)
        subscriptionsRepository.observeSubscription()
            .onErrorComplete()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(object : MaybeObserver<Subscription> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(error: Throwable) = Unit

                override fun onComplete() = Unit

                override fun onSuccess(subscription: Subscription) {
                    state.value = state.value?.copy(
                        subscription = subscription,
                        deliveryPassBannerState = toAlertBannerState(subscription, resources),
                    )
                }
            })
    }

    fun loadLocations(position: MapPositionUpdate?) {
        state.value = state.value?.copy(locations = Resource.Loading, positionUpdate = position)

        val lat = position?.latLong?.latitude
        val lng = position?.latLong?.longitude
        // The center is set only when both coordinates exist, so a null position leaves the map
        // without a center and the fetch runs without coordinates.
        cncMapParams.center = if (lat != null && lng != null) LatLng(lat, lng) else null

        viewModelScope.launch {
            try {
                val locations = deliveryLocationsUseCase.getDeliveryLocations(
                    DeliveryMethod.CUSTOMER_COLLECTION,
                    lat,
                    lng,
                )

                // The title is picked in order: a selected address wins, then a known position,
                // else the default. For example, no selected address and a position with
                // coordinates gives the map listing title.
                val locationsTitle = when {
                    state.value?.selectedAddress != null -> R.plurals.cnc_lookup_locations_screen_listing_title
                    lat != null && lng != null -> R.plurals.cnc_map_screen_listing_title
                    else -> R.plurals.cnc_default_location_screen_listing_title
                }

                // Locations for which CNCLocationMarker.create returns null get no marker, so the
                // marker count can be below locations.size.
                cncMapParams.locations = locations.mapNotNull { CNCLocationMarker.create(it) }

                // The size is both the plural quantity and the format argument, so 3 locations
                // pick the plural form for 3 and insert 3 into it.
                state.value = state.value?.copy(
                    locationsTitle = resources.getQuantityString(
                        locationsTitle,
                        locations.size,
                        locations.size,
                    ),
                    locations = Resource.Success(locations),
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of showing
                // an error state.
                throw e
            } catch (e: Throwable) {
                Timber.d(e)
                // Only the locations become an error, with no message text, and the center set
                // earlier in this call stays in CNCMapParams.
                state.value = state.value?.copy(locations = Resource.Error(""))
            }
        }
    }

    /**
     * Asks the screen to open the address lookup.
     */
    fun onSearchClicked() {
        state.value = state.value?.copy(lookupAddress = Event(Unit))
    }

    fun selectLocation(address: DeliveryLocation) {
        // The analytics event is sent only when the flag is on, and the selection event is emitted
        // either way.
        if (isFeatureEnabledUseCase(FeatureFlag.GA4_SELECT_FULFILLMENT_LOCATION)) {
            addressPageEventReporter.reportFulfillmentLocationSelected(
                method = DeliveryMethod.CUSTOMER_COLLECTION,
                fulfillmentLocationId = address.deliveryLocationAddress.addressId,
            )
        }

        state.value = state.value?.copy(selectedLocation = Event(address))
    }

    companion object {
        fun updateLocationsFromState(model: ClickAndCollectViewModel) = with(model) {
            // Reloads with the last stored position, so a null position again yields the default
            // listing.
            loadLocations(state.value?.positionUpdate)
        }
    }
}
