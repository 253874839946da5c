package user.details.network

import app.analytics.events2.CustomerRetailerIdEvent
import io.reactivex.functions.Consumer
import user.network.dto.UserResultDto

// Reports the retailer customer id of the loaded user when tracking is requested
class NorvoLixAnalyticsConsumer(private val dataSource: UserRestDataSource,
                                   private val trackAnalytics: Boolean) : Consumer<UserResultDto> {
    
    /**
     * Runs inside doOnSuccess, so anything thrown here becomes the load's error.
     */
    override fun accept(t: UserResultDto) {
        if (trackAnalytics) {
            // Users without a retailer customer id send no event. The event is reported through
            // trackDeliverySlot.
            t.retailerCustomerId?.let { dataSource.analyticsManager.trackDeliverySlot(CustomerRetailerIdEvent(it)) }
        }
    }
}
