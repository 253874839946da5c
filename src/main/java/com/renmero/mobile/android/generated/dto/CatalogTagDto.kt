/*
 * Holds one catalog tag record as read from JSON by Gson, which fills the fields by reflection
 * under the @SerializedName keys. Outside code can read every property but cannot change it.
 * equals, hashCode and toString all cover the same six fields, so equal objects always get equal
 * hashes.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

class CatalogTagDto {
    @SerializedName("locationId")
    var locationId: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    /**
     * A missing "productCount" key leaves the default 0, so a zero count cannot be told apart from
     * an absent one.
     */
    @SerializedName("productCount")
    var productCount: Int = 0
        private set

    @SerializedName("tagCount")
    var tagCount: Int = 0
        private set

    @SerializedName("retailerCategoryId")
    var retailerCategoryId: String? = null
        private set

    @SerializedName("representativeProductImageId")
    var representativeProductImageId: String? = null
        private set

    override fun toString(): String {
        return "CatalogTagDto(" +
               "locationId=" + locationId + ", " +
               "description=" + description + ", " +
               "productCount=" + productCount + ", " +
               "tagCount=" + tagCount + ", " +
               "retailerCategoryId=" + retailerCategoryId + ", " +
               "representativeProductImageId=" + representativeProductImageId + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogTagDto) return false

        return locationId == other.locationId &&
               description == other.description &&
               productCount == other.productCount &&
               tagCount == other.tagCount &&
               retailerCategoryId == other.retailerCategoryId &&
               representativeProductImageId == other.representativeProductImageId
    }

    /**
     * Folds each field into result by multiplying by 31 and adding the field's hash, with null
     * counting as 0. With productCount 2, tagCount 3 and all strings null, the steps give 0, 0, 2,
     * 65, 2015 and 62465. Larger values wrap silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = locationId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + productCount
        result = 31 * result + tagCount
        result = 31 * result + (retailerCategoryId?.hashCode() ?: 0)
        result = 31 * result + (representativeProductImageId?.hashCode() ?: 0)
        return result
    }
}
