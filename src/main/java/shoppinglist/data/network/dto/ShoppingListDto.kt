/*
 * Full product list returned by getShoppingList and getShoppingLists, which ShoppingListDtoMapper
 * turns into a domain ShoppingList. It holds the name, id and counts, three Money amounts, the
 * last update time, image pairs and full product entries. Only offersCount is declared nullable.
 */
package shoppinglist.data.network.dto

import app.product.remote.dto.ProductDto
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.ListReference
import org.joda.time.DateTime
import org.joda.money.Money

internal data class ShoppingListDto(
    @SerializedName("listName") val listName: String,
    @SerializedName("listId") val listId: ListReference,
    @SerializedName("productCount") val productCount: Int,
    @SerializedName("offersCount") val offersCount: Int?,
    @SerializedName("finalPrice") val finalPrice: Money,
    @SerializedName("lastUpdated") val lastUpdated: DateTime,
    @SerializedName("representativeProductImages") val representativeProductImages: List<RepresentativeProductImageDto>,
    @SerializedName("products") val products: List<ProductDto>,
    @SerializedName("totalPrice") val totalPrice: Money,
    @SerializedName("totalSavings") val totalSavings: Money
)
