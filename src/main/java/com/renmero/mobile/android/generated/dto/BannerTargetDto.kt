/*
 * Describes where a banner points, as a link, a type and retailer product ids, all optional in the
 * JSON Gson reads.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class BannerTargetDto(
  @SerializedName("link")
  val link: String?,
  @SerializedName("type")
  val type: String?,
  @SerializedName("retailerProductIds")
  val retailerProductIds: List<String>?
) {
  override fun toString(): String = "BannerTargetDto(link=$link, type=$type, retailerProductIds=$retailerProductIds)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Kotlin == on nullable values is true when both sides are null, so two empty targets are
    // equal, and a null list equals only a null list.
    return (other as? BannerTargetDto)?.let { link == it.link && type == it.type && retailerProductIds == it.retailerProductIds } ?:
        false
  }

  override fun hashCode(): Int {
    // Each null field adds 0; a target with all three fields null hashes to 0 at every step.
    var result = link.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + retailerProductIds.hashCode()
    return result
  }
}
