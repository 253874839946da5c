/*
 * Holds the delivery-location state behind an address selector: the locations offered per delivery
 * method, the selected location and the map position. loadAddresses fills the per-method map and
 * clears the selection. loadPreSelectedAddress searches that map, so loadAddresses must run first.
 * loadMapPosition turns a postcode query into stored map coordinates. Callers read the results
 * from public mutable fields.
 */
package com.renmero.mobile.android.feature.addresslist

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.address.LatLong
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.GetDeliveryLocationsUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetBasketDDIDUseCaseImpl
import com.renmero.mobile.android.feature.carriers.ui.SelectorDisplayMode
import com.renmero.mobile.android.lib.address.data.AreaRepository
import com.renmero.mobile.android.lib.address.domain.GetDeliveryLocationsUseCase
import com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.domain.model.MapPositionUpdate
import com.renmero.mobile.android.lib.address.mapper.AddressMapper
import com.renmero.mobile.android.lib.basket.domain.usecase.GetBasketDDIDUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

import timber.log.Timber

@StabilityInferred(parameters = 0)
internal class AddressSelectViewModelDelegate(
    getDeliveryLocations: GetDeliveryLocationsUseCaseImpl,
    getDDID: GetBasketDDIDUseCaseImpl,
    addressMapper: AddressMapperImpl,
    val areaRepository: AreaRepository,
    val deliverySelectorPageViewReporter: DeliverySelectorPageViewReporter,
    val config: Config,
    val dispatchers: AppCoroutinesDispatchers
) {

    val getDeliveryLocations: GetDeliveryLocationsUseCaseImpl = getDeliveryLocations
    val getDDID: GetBasketDDIDUseCase = getDDID
    val addressMapper: AddressMapper = addressMapper

    /**
     * Entries are written per method and never removed, so a list from an earlier load stays until
     * its method is loaded again.
     */
    val deliveryLocations = mutableMapOf<DeliveryMethod, List<DeliveryLocation>>()
    var selectedLocation: DeliveryLocation? = null
    var fallbackLocation: DeliveryLocation? = null

    /**
     * Starts at (0.0, 0.0): the config has no default coordinates.
     */
    var mapPositionUpdate = MapPositionUpdate(
        latLong = LatLong(0.0, 0.0),
        zoomLevel = config.defaultMapZoom
    )

    /**
     * A non-null deliveryMethod fetches only that method. Otherwise each channel overview triggers
     * one fetch in list order, and a later duplicate method overwrites an earlier one. An empty
     * list with no method leaves the map unchanged.
     */
    @Suppress("ComplexCondition", "NestedBlockDepth")
    suspend fun loadAddresses(
        deliveryChannelOverviews: List<DeliveryChannelOverview>,
        preDefinedLatLong: LatLong?,
        deliveryMethod: DeliveryMethod?
    ): Map<DeliveryMethod, List<DeliveryLocation>> {
        selectedLocation = null
        if (preDefinedLatLong != null) {
            // The zoom level carries over. When the argument is null, the position stays as it was
            // and the fetches get null coordinates.
            mapPositionUpdate = MapPositionUpdate(preDefinedLatLong, mapPositionUpdate.zoomLevel)
        }
        if (deliveryMethod != null) {
            val locations = getDeliveryLocations(
                deliveryMethod,
                preDefinedLatLong?.latitude,
                preDefinedLatLong?.longitude
            )
            deliveryLocations[deliveryMethod] = locations
        } else {
            for (item in deliveryChannelOverviews) {
                val method = item.deliveryMethod
                val locations = getDeliveryLocations(
                    deliveryMethod = method,
                    latitude = preDefinedLatLong?.latitude,
                    longitude = preDefinedLatLong?.longitude
                )
                deliveryLocations[method] = locations
            }
        }
        // Returns the delegate's own mutable map rather than a copy, so later loads change what
        // the caller holds.
        return deliveryLocations
    }

    @Suppress("SwallowedException")
    suspend fun loadMapPosition(
        postCodeQuery: String
    ): MapPositionUpdate? = withContext(dispatchers.ioDispatcher) {
        try {
            Result.success(
                areaRepository.searchAreas(postCodeQuery).blockingGet().getOrThrow().first().let {
                    val latitude = it.latitude
                    val longitude = it.longitude
                    // Only an area that has both coordinates moves the map; for example, latitude
                    // 51.5 and longitude -0.1 are stored at the default zoom. If either coordinate
                    // is missing, the old position is kept and the method returns null.
                    if (latitude != null && longitude != null) {
                        MapPositionUpdate(
                            latLong = LatLong(latitude, longitude),
                            zoomLevel = config.defaultMapZoom
                        ).also { position ->
                            mapPositionUpdate = position
                        }
                    } else {
                        Timber.e("Missing area coordinates")
                        null
                    }
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.also {
            it.exceptionOrNull()?.let { exception ->
                Timber.e(exception, "Error while getting area detail")
            }
        }.getOrNull()
    }

    /**
     * Returns true only when the basket's delivery id matches a loaded location that the display
     * mode allows. Otherwise the selection falls back to the default address, if one is loaded,
     * and the method returns false. A failed result or a null id also returns false and leaves the
     * selection untouched.
     */
    suspend fun loadPreSelectedAddress(displayMode: SelectorDisplayMode): Boolean {
        return when (val basketDDIDResult = getDDID.getBasketDDID()) {
            is com.renmero.mobile.android.core.util.archcomponents.result.Result.Success -> {
                basketDDIDResult.data?.let { ddid ->
                    selectedLocation = deliveryLocations.values.flatten().find {
                        it.deliveryLocationAddress.deliveryId == ddid
                    }
                    // In carrier mode a customer-collection match is dropped before the fallback
                    // check.
                    if (displayMode == SelectorDisplayMode.Carriers && selectedLocation?.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
                        selectedLocation = null
                    }
                    if (selectedLocation == null) {
                        selectedLocation = deliveryLocations.values.flatten().find { it.deliveryLocationAddress.isDefault }
                        return false
                    }
                    return true
                } ?: false
            }
            else -> false
        }
    }
}
