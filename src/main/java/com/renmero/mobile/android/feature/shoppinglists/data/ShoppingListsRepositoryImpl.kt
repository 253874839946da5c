/*
 * Keeps shopping lists on the server in step with an in-memory index of which lists hold each
 * product, and broadcasts changes to observers. Each mutating call goes to the network data source
 * first; only after it returns does the repository update listsByProduct, emit per-product
 * ListUpdateEvents on one shared flow and list-level ListActionEvents on another, and adjust the
 * cached list count. If the remote call throws, no local state changes and nothing is emitted.
 * Both flows have no replay, so collectors see only events emitted while they are subscribed.
 */
package com.renmero.mobile.android.feature.shoppinglists.data

import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.BasicShoppingListInfo
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.CreateShoppingListResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListActionEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListActionEvent.Action
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ShoppingList
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.MaxListsReachedException
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.ShoppingListsNetworkDataSource
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
@OpenForTesting
class ShoppingListsRepositoryImpl(
    private val remoteDataSource: ShoppingListsNetworkDataSource,
) : ShoppingListsRepository {

    /**
     * Product to the set of lists known to contain it; a product mapped to an empty set counts as
     * not being in any list.
     */
    private val listsByProduct = mutableMapOf<RetailerProductReference, MutableSet<ListReference>>()

    private val listUpdates = MutableSharedFlow<ListUpdateEvent>()
    private val listUpdatesFlow = listUpdates.asSharedFlow()

    private val listActions = MutableSharedFlow<ListActionEvent>()

    /**
     * Stays null until a fetch sets it, so create and delete adjust it only once it is known.
     */
    private var listCount: Int? = null

    override suspend fun addProductToList(
        listReference: ListReference,
        productReference: RetailerProductReference,
    ) {
        remoteDataSource.addProductToList(listReference, productReference)

        // Sets ignore a duplicate add, but the update below is still emitted.
        listsByProduct.getOrPut(productReference) { mutableSetOf() }.add(listReference)

        emitListUpdate(
            productReference = productReference,
            isAdded = true,
        )
    }

    override suspend fun addListToBasket(uuid: UUID?, listReference: ListReference): AddShoppingListToBasketResult {
        return remoteDataSource.addListToBasket(uuid, listReference)
    }

    @Throws(MaxListsReachedException::class)
    override suspend fun createShoppingList(
        name: String,
        products: List<RetailerProductReference>,
    ): CreateShoppingListResult {
        val result = remoteDataSource.createList(name, products)

        // The Create action is emitted before the per-product updates for the new list.
        listActions.emit(ListActionEvent(listId = result.listId, action = Action.Create))

        // Only products the server reports in the result are indexed, not necessarily every
        // product passed in.
        result.products.forEach {
            listsByProduct.getOrPut(it) { mutableSetOf() }.add(result.listId)
            emitListUpdate(
                productReference = it,
                isAdded = true,
            )
        }

        // For example 3 becomes 4; a null count stays null.
        listCount = listCount?.inc()

        return result
    }

    override suspend fun deleteList(listReference: ListReference) {
        remoteDataSource.deleteList(listReference)

        listActions.emit(ListActionEvent(listId = listReference, action = Action.Delete))

        // Strips this list from every product's set and emits isAdded=false for products left in
        // no list.
        removeList(listReference)

        listCount = listCount?.dec()
    }

    override suspend fun renameShoppingList(
        listReference: ListReference,
        name: String,
    ) {
        remoteDataSource.editList(listReference, name)

        listActions.emit(ListActionEvent(listId = listReference, action = Action.Edit))
    }

    override suspend fun fetchShoppingLists(): List<ShoppingList> {
        // The count is refreshed from the size of the list the server returned.
        return remoteDataSource.getLists().also { listCount = it.size }
    }

    override suspend fun fetchBasicShoppingListsIncludingProduct(
        productReference: RetailerProductReference,
    ): List<BasicShoppingListInfo> {
        val lists = remoteDataSource.getListsForProduct(productReference)
        listCount = lists.size

        // Captured before the reset so a change in state can be detected. For example, a product
        // indexed in list A that the server now reports in no list gives wasActive true and
        // isActive false, so isAdded=false is emitted.
        val wasActive = listsByProduct[productReference]?.isNotEmpty() ?: false
        // The set is rebuilt from the server's answer; it stays in the map even if it ends up
        // empty.
        listsByProduct[productReference] = mutableSetOf()

        lists.forEach {
            // A null isItemIncluded counts as not included.
            if (it.isItemIncluded == true) {
                listsByProduct[productReference]?.add(it.id)
            }
        }

        val isActive = listsByProduct[productReference]?.isNotEmpty() ?: false

        if (wasActive != isActive) {
            emitListUpdate(productReference, isAdded = isActive)
        }

        return lists
    }

    override suspend fun removeProductFromList(listReference: ListReference, productReference: RetailerProductReference) {
        remoteDataSource.removeProductFromList(listReference, productReference)

        val listsSet = listsByProduct[productReference]
        listsSet?.remove(listReference)
        // True when the product had no set or its set is now empty, so removal from an unindexed
        // product still emits isAdded=false.
        if (listsSet?.isEmpty() != false) {
            listsByProduct.remove(productReference)
            emitListUpdate(
                productReference = productReference,
                isAdded = false,
            )
        } else {
            // Other lists still hold the product, so it is reported as still added.
            emitListUpdate(
                productReference = productReference,
                isAdded = true,
            )
        }
    }

    override suspend fun fetchShoppingList(listReference: ListReference): ShoppingList {
        return remoteDataSource.getList(listReference)
    }

    override fun observeShoppingLists(): Flow<ListUpdateEvent> {
        return listUpdatesFlow
    }

    override fun observeBasicShoppingLists(): Flow<ListActionEvent> {
        // Each call returns a read-only view of the same underlying flow.
        return listActions.asSharedFlow()
    }

    override fun getMaxListsCount(): Int? {
        return listCount
    }

    /**
     * With no replay or buffer, emit suspends until every current collector has received the event
     * and returns at once if there are none.
     */
    private suspend fun emitListUpdate(
        productReference: RetailerProductReference,
        isAdded: Boolean,
    ) {
        val next = ListUpdateEvent(
            productId = productReference,
            isAdded = isAdded,
        )
        listUpdates.emit(next)
    }

    private suspend fun removeList(listReference: ListReference) {
        // Keys are gathered and removed after the loop, because removing map entries inside
        // forEach would throw a ConcurrentModificationException.
        val shouldDelete = mutableSetOf<RetailerProductReference>()
        listsByProduct.forEach {
            it.value.remove(listReference)

            // Products whose set was already empty, for example one left empty by a fetch, also
            // receive isAdded=false here.
            if (it.value.isEmpty()) {
                shouldDelete.add(it.key)
                emitListUpdate(
                    productReference = it.key,
                    isAdded = false,
                )
            }
        }

        shouldDelete.forEach {
            listsByProduct.remove(it)
        }
    }
}
