/*
 * One breadcrumb entry, a display name with a category id and a retailer category id, all required
 * strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BreadcrumbDto(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "categoryId")
    val categoryId: String,
    @SerializedName(value = "retailerCategoryId")
    val retailerCategoryId: String
)
