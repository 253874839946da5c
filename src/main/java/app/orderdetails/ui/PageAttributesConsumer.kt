/*
 * Forwards each emitted list of page attributes to the view model's analytics manager as a
 * product-view event. Every event from one consumer carries the same UUID given at construction.
 */
package app.orderdetails.ui

import com.renmero.mobile.android.common.reference.OrderReference
import app.analytics.events2.PageAttribute
import app.analytics.events2.PageAttributesEvent
import io.reactivex.functions.Consumer
import java.util.UUID

class PageAttributesConsumer(
    private val uuid: UUID,
    private val presenter: OrderDetailsViewModel,
    reference: OrderReference
) :
    Consumer<List<PageAttribute>> {
    override fun accept(t: List<PageAttribute>) {
        presenter.analyticsManager.trackProductView(PageAttributesEvent(uuid, t))
    }
}
