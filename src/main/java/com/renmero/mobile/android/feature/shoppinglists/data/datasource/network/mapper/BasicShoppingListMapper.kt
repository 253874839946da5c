package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.BasicShoppingListInfo
import com.renmero.mobile.android.lib.shoppinglists.data.dto.BasicShoppingListDto

/**
 * Has no constructor parameters, so it needs no injected dependencies.
 */
class BasicShoppingListMapper {

    /** A list as the product's list picker shows it; nothing is toggled yet. */
    fun map(dto: BasicShoppingListDto) = BasicShoppingListInfo(
        id = dto.id,
        name = dto.name,
        isItemIncluded = dto.isItemIncluded,
        toggled = false,
    )
}
