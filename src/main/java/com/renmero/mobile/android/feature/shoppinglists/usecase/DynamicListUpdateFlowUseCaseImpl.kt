/*
 * Implements DynamicListUpdateFlowUseCase by handing back the repository's observeShoppingLists
 * result. This lets callers of the core interface observe lists without depending on this
 * repository directly.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase

import com.renmero.mobile.android.core.common.domain.usecase.DynamicListUpdateFlowUseCase
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository

class DynamicListUpdateFlowUseCaseImpl(private val shoppingListsRepository: ShoppingListsRepository) : DynamicListUpdateFlowUseCase {

    override fun invoke() = shoppingListsRepository.observeShoppingLists()
}
