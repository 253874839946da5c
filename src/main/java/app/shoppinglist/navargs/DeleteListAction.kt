/*
 * Completion handler for list deletion: it sets the delete view model's message to Success, then
 * records a LIST_DELETED page event tagged with the list's id value.
 */
package app.shoppinglist.navargs

import app.analytics.events2.PageEvent
import app.common.viewmodel.State
import io.reactivex.functions.Action

class DeleteListAction(val viewModel: DeleteListViewModel) : Action {
    override fun run() {
        viewModel.message.value = State.Success(Unit)
        viewModel.analyticsManager.trackSessionSettings(PageEvent(viewModel.pageViewId, PageEvent.PageEventType.LIST_DELETED, listOf(PageEvent.Attribute(PageEvent.Attribute.AttributeType.LIST_ID, viewModel.listId.value))))
    }
}
