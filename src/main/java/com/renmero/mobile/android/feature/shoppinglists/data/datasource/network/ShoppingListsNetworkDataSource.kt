/*
 * Calls ShoppingListsRestClient for shopping-list operations and turns its responses into domain
 * models through the injected mappers. Each suspend method forwards its arguments to exactly one
 * client call, then returns the result directly or after mapping. Creating a list and adding a
 * product catch failures and turn a BadRequestException with a specific error code into a feature
 * exception; every other failure is rethrown unchanged. Apart from the injected collaborators, the
 * class keeps no state between calls.
 */
package com.renmero.mobile.android.feature.shoppinglists.data.datasource.network

import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.BasicShoppingListInfo
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.CreateShoppingListResult
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.BadRequestException
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.AddShoppingListToBasketResultMapper
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.BasicShoppingListMapper
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.CreateShoppingListResultMapper
import com.renmero.mobile.android.feature.shoppinglists.data.datasource.network.mapper.ShoppingListMapper
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRestClient
import com.renmero.mobile.android.lib.shoppinglists.data.dto.CreateShoppingListDto
import com.renmero.mobile.android.lib.shoppinglists.data.dto.EditShoppingListDto
import java.util.UUID

class ShoppingListsNetworkDataSource(
    private val restClient: ShoppingListsRestClient,
    private val addShoppingListToBasketResultMapper: AddShoppingListToBasketResultMapper,
    private val shoppingListDetailsMapper: ShoppingListMapper,
    private val createShoppingListResultMapper: CreateShoppingListResultMapper,
    private val basicShoppingListMapper: BasicShoppingListMapper,
) {

    /**
     * The expectedLimitedItems value goes to the client unchanged. Each limited item in the
     * response becomes an unavailable item through the mapper's nested unavailableItemMapper. The
     * added and total counts are copied as they are.
     */
    suspend fun addListToBasket(expectedLimitedItems: UUID?, shoppingListReference: ListReference): AddShoppingListToBasketResult {
        val appendOneProxyListProductRequestedAddResponse =
            restClient.addListToBasket(expectedLimitedItems, shoppingListReference)
        return AddShoppingListToBasketResult(
            unavailableItems = appendOneProxyListProductRequestedAddResponse.limitedItems.map { item ->
                addShoppingListToBasketResultMapper.unavailableItemMapper.toUnavailableItem(item)
            },
            addedItemCount = appendOneProxyListProductRequestedAddResponse.addedItemCount,
            totalItemCount = appendOneProxyListProductRequestedAddResponse.totalItemCount,
        )
    }

    suspend fun addProductToList(
        shoppingListReference: ListReference,
        productReference: RetailerProductReference,
    ) {
        // runCatching captures any Throwable from the request, and getOrElse rethrows each one.
        // Only one bad-request code is swapped for a different exception.
        runCatching {
            restClient.addProductToList(
                listId = shoppingListReference,
                productId = productReference,
            )
        }.getOrElse { error ->
            if (error is BadRequestException && error.errorCode == "MAX_PRODUCTS_REACHED") {
                // The match needs both the exception type and an exact errorCode. For example, a
                // BadRequestException with any other code, or a non-bad-request error, falls
                // through to throw error.
                throw MaxProductsReachedException()
            }
            throw error
        }
    }

    /**
     * The response's id, name and products are copied in the map step. Result.map does not catch
     * exceptions thrown by its transform, so getOrElse only sees failures from the request itself.
     */
    suspend fun createList(listName: String, productsToAddToList: List<RetailerProductReference>): CreateShoppingListResult {
        return runCatching {
            restClient.createShoppingList(
                body = CreateShoppingListDto(
                    listName = listName,
                    products = productsToAddToList,
                ),
            )
        }.map { response ->
            CreateShoppingListResult(
                listId = response.listId,
                listName = response.listName,
                products = response.products,
            )
        }.getOrElse { error ->
            if (error is BadRequestException && error.errorCode == "MAX_LISTS_REACHED") {
                // This mirrors addProductToList, but for the list-count limit.
                throw MaxListsReachedException()
            }
            throw error
        }
    }

    /**
     * One fetch for the given reference, turned into a domain list by the same mapper that
     * getLists uses.
     */
    suspend fun getList(listReference: ListReference) =
        shoppingListDetailsMapper.toShoppingList(restClient.fetchShoppingList(listId = listReference))

    /**
     * Every element of the fetched collection goes through toShoppingList, so single and bulk
     * results share one mapping.
     */
    suspend fun getLists() =
        restClient.fetchShoppingLists().map(shoppingListDetailsMapper::toShoppingList)

    /**
     * Each basic list entry returned for the product reference is converted by
     * basicShoppingListMapper.
     */
    suspend fun getListsForProduct(product: RetailerProductReference): List<BasicShoppingListInfo> {
        return restClient.fetchBasicShoppingLists(productId = product)
            .map { list -> basicShoppingListMapper.map(list) }
    }

    /**
     * The client's return value passes straight through, with no error translation.
     */
    suspend fun removeProductFromList(shoppingListReference: ListReference, productReference: RetailerProductReference) =
        restClient.removeProductFromList(listId = shoppingListReference, productId = productReference)

    suspend fun deleteList(listReference: ListReference) = restClient.deleteList(listId = listReference)

    /**
     * Only the new name is sent in the edit body.
     */
    suspend fun editList(listReference: ListReference, listName: String) =
        restClient.editShoppingList(listId = listReference, body = EditShoppingListDto(listName = listName))

    companion object
}
