/*
 * Holds the items list that getProductsByIds receives, read from the JSON field named items.
 */
package com.renmero.mobile.android.lib.productdetail.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto

data class ProductsResultDto(@SerializedName(value = "items") var items: List<ProductDto>)
