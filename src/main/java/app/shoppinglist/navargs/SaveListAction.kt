/*
 * Completion handler for a list rename: it sets the edit view model's message to Success, then
 * records a LIST_NAME_CHANGED page event carrying the list id value.
 */
package app.shoppinglist.navargs

import app.analytics.events2.PageEvent
import app.common.viewmodel.State
import io.reactivex.functions.Action

class SaveListAction(val viewModel: EditListViewModel) : Action {
    override fun run() {
        viewModel.message.value = State.Success(Unit)
        viewModel.analyticsManager.trackSessionSettings(PageEvent(viewModel.pageViewId, PageEvent.PageEventType.LIST_NAME_CHANGED, listOf(PageEvent.Attribute(PageEvent.Attribute.AttributeType.LIST_ID, viewModel.listId.value))))
    }
}
