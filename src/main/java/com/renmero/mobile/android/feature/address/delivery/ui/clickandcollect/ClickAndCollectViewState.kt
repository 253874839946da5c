/*
 * Holds everything the click-and-collect screen draws, as an immutable value that
 * ClickAndCollectViewModel replaces through copy.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerState
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.domain.model.MapPositionUpdate

/**
 * Defaults describe a fresh screen: empty title, locations still loading, no banners and no
 * pending events. A non-null selectedAddress switches the listing title in loadLocations.
 */
data class ClickAndCollectViewState(
    val locationsTitle: String = "",
    val locations: Resource<String, List<DeliveryLocation>> = Resource.Loading,
    val subscription: Subscription? = null,
    val positionUpdate: MapPositionUpdate? = null,
    val lookupAddress: Event<*>? = null,
    val selectedAddress: String? = null,
    val selectedLocation: Event<DeliveryLocation>? = null,
    val deliveryPassBannerState: AlertBannerState? = null,
    val persistentBannerState: AlertBannerState? = null,
)
