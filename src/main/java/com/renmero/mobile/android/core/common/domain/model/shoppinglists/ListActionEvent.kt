package com.renmero.mobile.android.core.common.domain.model.shoppinglists

import com.renmero.mobile.android.core.common.reference.ListReference

/**
 * A change the user made to one of their lists as a whole: created, renamed or deleted. The shopping lists screen
 * reloads on each, and drops a deleted list at once.
 */
data class ListActionEvent(
    val listId: ListReference,
    val action: Action,
) {
    enum class Action { Create, Edit, Delete }
}
