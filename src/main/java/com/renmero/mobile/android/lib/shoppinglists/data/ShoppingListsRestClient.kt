/*
 * Describes the shopping-list REST endpoints for Retrofit, which generates the implementation and
 * resolves each relative path against the base URL of the Retrofit instance that creates it. Each
 * call is a suspend function that suspends the caller until the response arrives. References go
 * into URL paths or the query, and bodies are the DTOs, serialized by their Gson field names. Add,
 * remove, delete and edit return Unit, so a failed response shows up only as a thrown exception.
 */
package com.renmero.mobile.android.lib.shoppinglists.data

import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.shoppinglists.data.dto.AddShoppingListToBasketResultDto
import com.renmero.mobile.android.lib.shoppinglists.data.dto.BasicShoppingListDto
import com.renmero.mobile.android.lib.shoppinglists.data.dto.CreateShoppingListDto
import com.renmero.mobile.android.lib.shoppinglists.data.dto.CreateShoppingListResultDto
import com.renmero.mobile.android.lib.shoppinglists.data.dto.EditShoppingListDto
import com.renmero.mobile.android.lib.shoppinglists.data.dto.ShoppingListDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.UUID

interface ShoppingListsRestClient {

    @GET("v1/product-lists")
    suspend fun fetchShoppingLists(): List<ShoppingListDto>

    @GET("v1/product-lists/{listId}")
    suspend fun fetchShoppingList(@Path("listId") listId: ListReference): ShoppingListDto

    @PUT("v1/product-lists/{listId}/products/{productId}")
    suspend fun addProductToList(
        @Path("listId") listId: ListReference,
        @Path("productId") productId: RetailerProductReference
    )

    @DELETE("v1/product-lists/{listId}/products/{productId}")
    suspend fun removeProductFromList(
        @Path("listId") listId: ListReference,
        @Path("productId") productId: RetailerProductReference
    )

    /**
     * A null analyticsSourceId leaves out the Analytics-Source-Id header entirely, because
     * Retrofit skips null header values.
     */
    @POST("v1/product-lists/{listId}/add-products-to-active-basket")
    suspend fun addListToBasket(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Path("listId") listId: ListReference
    ): AddShoppingListToBasketResultDto

    @DELETE("v1/product-lists/{listId}")
    suspend fun deleteList(@Path("listId") listId: ListReference)

    /**
     * The product goes in as the includingProduct query parameter, and each returned
     * BasicShoppingListDto carries an isIncluded flag for its list.
     */
    @GET("v1/product-lists/basic")
    suspend fun fetchBasicShoppingLists(@Query("includingProduct") productId: RetailerProductReference): List<BasicShoppingListDto>

    /**
     * POST to the collection path creates a list from a name and its initial products, and the
     * response holds the new listId.
     */
    @POST("v1/product-lists")
    suspend fun createShoppingList(@Body body: CreateShoppingListDto): CreateShoppingListResultDto

    /**
     * Uses PUT on the list path with a body that holds only listName, so this call can change only
     * the name.
     */
    @PUT("v1/product-lists/{listId}")
    suspend fun editShoppingList(@Path("listId") listId: ListReference, @Body body: EditShoppingListDto)
}
