/*
 * Carries a product detail response: the product, a description, and lists of titled fields,
 * tables and promotions. Tables hold rows and rows hold cells. Each level is a plain class whose
 * defaults stay in place when Gson finds no matching key.
 */
package app.catalogue.dto

import app.product.remote.dto.ProductDto
import app.product.remote.dto.PromoType
import com.google.gson.annotations.SerializedName

data class ProductDetailsDto(
    @SerializedName("product") val productInfo: ProductDto?,
    @SerializedName("description") val description: String?,
    @SerializedName("fields") val fields: List<ProductField>?,
    @SerializedName("tables") val tables: List<ProductTable>?,
    @SerializedName("promotions") val promotions: List<ProductPromotion>?
) {
    /**
     * The nested classes have only the implicit no-arg constructor, so their initializers run
     * before Gson writes the fields, and a missing "order" key leaves 0.
     */
    class ProductField {
        @SerializedName("title")
        val title: String? = null

        @SerializedName("order")
        val order = 0

        @SerializedName("content")
        val content: String? = null
    }

    class ProductTable {
        @SerializedName("title")
        val title: String? = null

        @SerializedName("order")
        val order = 0

        @SerializedName("rows")
        val rows: List<ProductTableRow>? = null

        class ProductTableRow {
            /**
             * cells defaults to an empty list rather than null, so a row with no "cells" key
             * yields no cells.
             */
            @SerializedName("cells")
            val cells: List<ProductTableCell> = emptyList()

            class ProductTableCell {
                @SerializedName("content")
                val content: String? = null

                @SerializedName("style")
                val style: String? = null
            }
        }
    }

    class ProductPromotion {
        @SerializedName("promotionId")
        val promotionId: String? = null

        @SerializedName("promoType")
        val promoType: PromoType? = null

        @SerializedName("description")
        val description: String? = null

        @SerializedName("longDescription")
        val longDescription: String? = null
    }
}
