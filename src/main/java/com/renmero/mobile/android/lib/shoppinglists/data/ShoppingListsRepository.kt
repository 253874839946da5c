package com.renmero.mobile.android.lib.shoppinglists.data

import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.MaxListsReachedException
import com.renmero.mobile.android.lib.shoppinglists.data.dto.AddShoppingListToBasketResultDto
import com.renmero.mobile.android.lib.shoppinglists.data.dto.BasicShoppingListDto
import com.renmero.mobile.android.lib.shoppinglists.data.dto.CreateShoppingListResultDto
import com.renmero.mobile.android.lib.shoppinglists.data.dto.ShoppingListDto
import kotlinx.coroutines.flow.Flow
import java.util.UUID

interface ShoppingListsRepository {

    /**
     * Star-projected, so collectors receive Any? and must cast to the element type themselves.
     */
    fun observeShoppingLists(): Flow<ListUpdateEvent>
    fun observeBasicShoppingLists(): Flow<*>

    suspend fun fetchShoppingLists(): List<ShoppingListDto>

    suspend fun fetchShoppingList(listId: ListReference): ShoppingListDto

    suspend fun fetchBasicShoppingListsIncludingProduct(productId: RetailerProductReference): List<BasicShoppingListDto>

    suspend fun addProductToList(listId: ListReference, productId: RetailerProductReference)

    suspend fun removeProductFromList(listId: ListReference, productId: RetailerProductReference)

    suspend fun addListToBasket(analyticsSourceId: UUID, listId: ListReference): AddShoppingListToBasketResultDto

    suspend fun deleteList(listId: ListReference)

    @Throws(MaxListsReachedException::class)
    suspend fun createShoppingList(name: String, products: List<RetailerProductReference>): CreateShoppingListResultDto

    suspend fun renameShoppingList(listId: ListReference, newName: String)

    /**
     * Nullable, so callers must handle the case where no maximum is available.
     */
    fun getMaxListsCount(): Int?
}
