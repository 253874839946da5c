/*
 * Action that only emits an Edit event for its list and leaves the product mapping unchanged.
 */
package app.shopping

import app.shoppinglists.event.ListActionEvent
import com.renmero.mobile.android.common.reference.ListReference
import io.reactivex.functions.Action

internal class EditListAction(val cache: ListProductCache, val listId: ListReference) : Action {
    override fun run() = cache.listChanges.onNext(ListActionEvent(listId, ListActionEvent.ListActionType.Edit))
}
