/*
 * Shows a collapsible home-delivery card and reports taps that expand or collapse it to analytics.
 * The layout is inflated and the event reporter is fetched during construction. HomeDeliveryParams
 * holds the card's text.
 */
package order.details.cards

import android.content.Context
import android.view.View
import app.analytics.events.EventReporter
import app.analytics.events2.PageEvent
import app.di.AppComponent
import app.fop.viewmodel.CollapsibleCard
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.UUID

class HomeDeliveryCardView(context: Context) : CollapsibleCard(context) {

    /**
     * While this is null, taps are not reported.
     */
    var pageViewId: UUID? = null
    lateinit var multipleReporterAnalyticsManager: EventReporter

    class HomeDeliveryParams @AssistedInject constructor(
        @Assisted val heading: CharSequence?,
        @Assisted val body: CharSequence?,
        @Assisted val footer: CharSequence?
    ) {
        @AssistedInject.Factory
        interface HomeDeliveryParamsFactory {
            fun create(
                heading: CharSequence?,
                body: CharSequence?,
                footer: CharSequence?
            ): HomeDeliveryParams
        }
    }

    init {
        View.inflate(context, R.layout.widget_cardview_home_delivery, this)
        ((context.applicationContext as ShoppingApplication).appComponent as AppComponent).run {
            multipleReporterAnalyticsManager = eventReporterProvider.get()
        }
    }

    override fun onClick(view: View) {
        pageViewId?.let {
            // The state is read before super.onClick runs. States 0 and 1 report an expanded
            // event, 2 and 3 report a collapsed one, and any other value reports nothing.
            when (getCollapseState()) {
                0, 1 ->
                    multipleReporterAnalyticsManager.trackSessionSettings(PageEvent(it, PageEvent.PageEventType.DELIVERY_COMPONENT_EXPANDED, emptyList()))
                2, 3 ->
                    multipleReporterAnalyticsManager.trackSessionSettings(PageEvent(it, PageEvent.PageEventType.DELIVERY_COMPONENT_COLLAPSED, emptyList()))
            }
        }
        super.onClick(view)
    }
}
