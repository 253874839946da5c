package app.address.clickandcollect.ui

import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation
import io.reactivex.functions.Consumer

/**
 * A [Consumer] that selects a [DeliveryLocation] item in the fragment's view model.
 */
class LocationSelectionConsumer(private val fragment: ClickAndCollectListFragment) : Consumer<DeliveryLocation> {
    /**
     * Clicks that arrive while the fragment's view model is still null are dropped.
     */
    override fun accept(location: DeliveryLocation) {
        fragment.viewModel?.selectAddress(location)
    }
}
