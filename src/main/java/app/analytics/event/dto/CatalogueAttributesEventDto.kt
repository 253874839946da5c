/*
 * Carries a snapshot of a catalogue page under the catalogueAttributesEvent key: the category, its
 * breadcrumb trail, the active filters, the sort and the product count.
 */
package app.analytics.event.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.common.reference.CatalogueTagReference
import org.joda.time.DateTime

data class CatalogueAttributesEventDto(
    @SerializedName("catalogueAttributesEvent")
    val data: Data
) {
    /**
     * Every field defaults to null, so Data() is a valid empty payload and callers fill in only
     * what they know. Gson leaves null fields out unless its instance is set to serialize nulls.
     */
    data class Data(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("timestamp")
        val timestamp: DateTime? = null,
        @SerializedName("pageViewId")
        val pageViewId: String? = null,
        @SerializedName("breadcrumbs")
        val breadcrumbs: List<CatalogueTagReference>? = null,
        @SerializedName("category")
        val category: CatalogueTagReference? = null,
        @SerializedName("filters")
        val filters: List<String>? = null,
        @SerializedName("totalProducts")
        val totalProducts: Int? = null,
        @SerializedName("sort")
        val sort: String? = null,
    )
}
