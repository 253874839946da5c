/*
 * Describes a product list by id and name, with a flag for whether it is included, read by Gson
 * and compared as a value.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class BasicProductListDto(
  @SerializedName("listId")
  private val listId: String,
  @SerializedName("listName")
  private val listName: String,
  @SerializedName("isIncluded")
  private val isIncluded: Boolean
) {
  override fun toString(): String = "BasicProductListDto(listId=$listId, listName=$listName, isIncluded=$isIncluded)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return (other as? BasicProductListDto)?.let { listId == it.listId && listName == it.listName && isIncluded == it.isIncluded } ?:
        false
  }

  override fun hashCode(): Int {
    var result = listId.hashCode()
    result = 31 * result + listName.hashCode()
    // Booleans fold in as 1 or 0: with isIncluded true, the result is 31 times the running hash
    // plus 1.
    result = 31 * result + (if (isIncluded) 1 else 0)
    return result
  }
}
