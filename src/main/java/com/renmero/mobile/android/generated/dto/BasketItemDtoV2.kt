/*
 * Represents one basket line as a retailer product id, a product id and a quantity, read by Gson
 * and compared and hashed as a value.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class BasketItemDtoV2(
  @SerializedName("retailerProductId")
  private val retailerProductId: String,
  @SerializedName("productId")
  private val productId: String,
  @SerializedName("quantity")
  private val quantity: Int
) {
  override fun toString(): String = "BasketItemDtoV2(retailerProductId=$retailerProductId, productId=$productId, quantity=$quantity)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return (other as? BasketItemDtoV2)?.let { retailerProductId == it.retailerProductId && productId == it.productId && quantity == it.quantity } ?:
        false
  }

  override fun hashCode(): Int {
    var result = retailerProductId.hashCode()
    result = 31 * result + productId.hashCode()
    // The Int quantity is added as is: for ids hashing to a and b and quantity 3, the result is 31
    // * (31 * a + b) + 3, wrapping on overflow.
    result = 31 * result + quantity
    return result
  }
}
