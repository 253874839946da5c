/*
 * Defines the domain-facing contract for shopping lists: two Flow streams for observing changes,
 * suspend calls that read or change lists on demand, and a non-suspending getter for the list
 * limit. Callers pass ListReference and RetailerProductReference values and get domain models
 * back, not transfer objects.
 */
package com.renmero.mobile.android.lib.shoppinglists.data

import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.BasicShoppingListInfo
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.CreateShoppingListResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListActionEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ShoppingList
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.MaxListsReachedException
import kotlinx.coroutines.flow.Flow
import java.util.UUID

interface ShoppingListsRepository {

    fun observeShoppingLists(): Flow<ListUpdateEvent>
    fun observeBasicShoppingLists(): Flow<ListActionEvent>

    suspend fun fetchShoppingLists(): List<ShoppingList>

    suspend fun fetchShoppingList(listId: ListReference): ShoppingList

    suspend fun fetchBasicShoppingListsIncludingProduct(productId: RetailerProductReference): List<BasicShoppingListInfo>

    suspend fun addProductToList(listId: ListReference, productId: RetailerProductReference)

    suspend fun removeProductFromList(listId: ListReference, productId: RetailerProductReference)

    /**
     * analyticsSourceId is nullable, so a list can be added to the basket without an analytics
     * source.
     */
    suspend fun addListToBasket(analyticsSourceId: UUID?, listId: ListReference): AddShoppingListToBasketResult

    suspend fun deleteList(listId: ListReference)

    @Throws(MaxListsReachedException::class)
    suspend fun createShoppingList(name: String, products: List<RetailerProductReference>): CreateShoppingListResult

    suspend fun renameShoppingList(listId: ListReference, newName: String)

    /**
     * Returns at once without suspending and may return null, which callers must handle before
     * comparing it with a list count.
     */
    fun getMaxListsCount(): Int?
}
