/*
 * Reports a button action on the instant-shop modal as a page event, tied to the page view it
 * belongs to.
 */
package app.norvolix.ui

import app.analytics.events.EventReporter
import app.analytics.events2.PageEvent
import app.common.viewmodel.DisposableViewModel
import app.norvolix.domain.AddNorvoLixItems
import java.util.UUID

open class NorvoLixBottomSheetViewModel internal constructor(
    private val addNorvoLixItems: AddNorvoLixItems,
    private val analyticsManager: EventReporter
) : DisposableViewModel() {

    /**
     * Whatever the action, the event type stays INSTANT_SHOP_MODAL_DISPLAYED; the action appears
     * only as the single USER_ACTION attribute carrying its actionName.
     */
    fun trackUserAction(pageViewId: UUID, userAction: PageEvent.Attribute.ButtonAction) {
        analyticsManager.trackSessionSettings(
            PageEvent(
                pageViewId = pageViewId,
                type = PageEvent.PageEventType.INSTANT_SHOP_MODAL_DISPLAYED,
                attributes = listOf(
                    PageEvent.Attribute(
                        type = PageEvent.Attribute.AttributeType.USER_ACTION,
                        value = userAction.actionName
                    )
                )
            )
        )
    }
}
