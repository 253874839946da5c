/*
 * Wraps catalogue page details (category, breadcrumbs, applied filters, product count and sort
 * order) in one object that Gson serialises under the "catalogueAttributesEvent" key. Every inner
 * field defaults to null, so a caller can build it from only the values it has.
 */
package com.renmero.mobile.android.service.analytics.events.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
data class CatalogueAttributesEventDto(
    @SerializedName("catalogueAttributesEvent")
    private var data: Data,
) {

    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("id")
        private var id: String? = null,
        @SerializedName("timestamp")
        private var timestamp: DateTime? = null,
        @SerializedName("pageViewId")
        private var pageViewId: String? = null,
        @SerializedName("breadcrumbs")
        private var breadcrumbs: List<CatalogueTagReference>? = null,
        @SerializedName("category")
        private var category: CatalogueTagReference? = null,
        @SerializedName("filters")
        private var filters: List<String>? = null,
        @SerializedName("totalProducts")
        private var totalProducts: Int? = null,
        @SerializedName("sort")
        private var sort: String? = null,
    )
}
