package app.impression

import android.content.res.Resources
import app.analytics.events.EventReporter
import app.analytics.events2.ProductImpressionEvent
import app.common.viewmodel.DisposableViewModel
import java.util.UUID

/**
 * Collects the product cards a screen showed and reports them together under its page view id.
 */
abstract class ImpressionViewModel : DisposableViewModel() {

    private val productImpressions = LinkedHashSet<ProductImpressionEvent.ProductInfo>()

    abstract fun getEventTracker(): EventReporter

    abstract fun getResourceProvider(): Resources

    /**
     * A card counts once it appears; disappearing again does not remove it.
     */
    fun trackImpression(impression: ProductImpressionEvent.ProductInfo, isVisible: Boolean) {
        if (isVisible) {
            productImpressions.add(impression)
        }
    }

    /**
     * Sends the impressions gathered since the last report, if any, and starts a new collection.
     */
    fun reportImpressions(pageViewId: UUID) {
        if (productImpressions.isEmpty()) return
        getEventTracker().trackNotification(ProductImpressionEvent(pageViewId, productImpressions.toList()))
        productImpressions.clear()
    }
}
