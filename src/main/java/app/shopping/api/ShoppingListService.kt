/*
 * Declares the REST calls for product lists as a Retrofit interface whose calls return RxJava
 * types, so a request is made only when the returned Completable or Single is subscribed. Calls
 * that read no response body return Completable, which just completes or errors. Calls that read a
 * body return a Single of the matching DTO, which the map functions then turn into domain models.
 * Paths are relative and are resolved against the base URL of the Retrofit instance that builds
 * the service.
 */
package app.shopping.api

import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import shoppinglist.data.network.dto.AddShoppingListToBasketResultDto
import shoppinglist.data.network.dto.BasicShoppingListDto
import shoppinglist.data.network.dto.CreateShoppingListDto
import shoppinglist.data.network.dto.CreateShoppingListResultDto
import shoppinglist.data.network.dto.EditShoppingListDto
import shoppinglist.data.network.dto.ShoppingListDto
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

internal interface ShoppingListService {

    @PUT("v1/product-lists/{listId}/products/{productId}")
    fun addProduct(
        @Path("listId") listId: ListReference,
        @Path("productId") productId: RetailerProductReference
    ): Completable

    @GET("v1/product-lists/{listId}")
    fun getShoppingList(
        @Path("listId") listId: ListReference
    ): Single<ShoppingListDto>

    @PUT("v1/product-lists/{listId}")
    fun editShoppingList(
        @Path("listId") listId: ListReference,
        @Body body: EditShoppingListDto
    ): Completable

    @POST("v1/product-lists")
    fun createShoppingList(
        @Body body: CreateShoppingListDto
    ): Single<CreateShoppingListResultDto>

    @DELETE("v1/product-lists/{listId}")
    fun deleteShoppingList(
        @Path("listId") listId: ListReference
    ): Completable

    /**
     * The product is sent as the includingProduct query parameter rather than as part of the path.
     */
    @GET("v1/product-lists/basic")
    fun getBasicShoppingLists(
        @Query("includingProduct") productId: RetailerProductReference
    ): Single<List<BasicShoppingListDto>>

    @DELETE("v1/product-lists/{listId}/products/{productId}")
    fun removeProduct(
        @Path("listId") listId: ListReference,
        @Path("productId") productId: RetailerProductReference
    ): Completable

    @GET("v1/product-lists")
    fun getShoppingLists(): Single<List<ShoppingListDto>>

    /**
     * The analytics source id is sent as a request header rather than in a body, and the response
     * is mapped by AddToBasketResultMapFunction.
     */
    @POST("v1/product-lists/{listId}/add-products-to-active-basket")
    fun addProductsToBasket(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID,
        @Path("listId") listId: ListReference,
    ): Single<AddShoppingListToBasketResultDto>
}
