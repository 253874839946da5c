/*
 * Data class pairing a list reference with a Create, Edit or Delete action.
 */
package app.shoppinglists.event

import com.renmero.mobile.android.common.reference.ListReference

data class ListActionEvent(val listId: ListReference, val action: ListActionType) {
    enum class ListActionType {
        Create, Edit, Delete
    }
}
