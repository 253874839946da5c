/*
 * Callback contract for reacting to three kinds of update events: shopping list, favorite and
 * regular. It has one method for each event kind.
 */
package com.renmero.mobile.android.lib.product.dynamic

import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent

interface DynamicProductUpdateCallbacks {

    fun onListUpdate(event: ListUpdateEvent)

    fun onFavoriteUpdate(event: FavoriteUpdateEvent)

    fun onRegularUpdate(event: RegularUpdateEvent)
}
