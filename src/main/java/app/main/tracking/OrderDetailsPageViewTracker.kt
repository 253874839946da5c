/*
 * Listens for navigation changes. When the order details screen is reached, it maps the order
 * reference into page attributes and reports them together with the page view ID from the screen's
 * arguments. The first destination change it receives is skipped.
 */
package app.main.tracking

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.analytics.events.EventReporter
import app.analytics.events2.OrderPageAttributeMapper
import app.analytics.events2.PageAttributesEvent
import app.orderdetails.ui.OrderDetailsFragmentArgs
import com.morrisons.atm.mobile.android.R
import io.reactivex.internal.functions.Functions

class OrderDetailsPageViewTracker(
    private val multipleReporterAnalyticsManager: EventReporter,
    private val orderDetailsPageViewEventMapper: OrderPageAttributeMapper
) : NavController.OnDestinationChangedListener {

    /**
     * NavController reports the current destination as soon as a listener is added, so starting at
     * true ignores that first call once and handles every later change.
     */
    private var skipNextChange = true

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        if (skipNextChange) {
            skipNextChange = false
            return
        }
        if (destination.id == R.id.orderDetailScreen) {
            val args = OrderDetailsFragmentArgs.fromBundle(arguments!!)
            orderDetailsPageViewEventMapper.invoke(args.orderRef, null)
                .subscribe({
                    multipleReporterAnalyticsManager.trackProductView(
                        PageAttributesEvent(args.pageViewId,
                            it
                        )
                    )
                }, Functions.ON_ERROR_MISSING)
        }
    }
}
