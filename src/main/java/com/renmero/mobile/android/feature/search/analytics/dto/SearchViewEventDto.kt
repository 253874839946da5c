/*
 * Gson-serialisable shape of a search view event, nesting every field under the single key
 * searchViewEvent. Every property, outer and inner, is nullable with a null default, so an
 * instance can be built from any subset of named arguments, including none.
 */
package com.renmero.mobile.android.feature.search.analytics.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.util.UUID

internal data class SearchViewEventDto(
    @SerializedName("searchViewEvent")
    private var searchViewEvent: Data? = null
) {
    /**
     * sourceEventId is held as a UUID, while id and pageViewId are plain strings.
     */
    data class Data(
        @SerializedName("id")
        private var id: String? = null,
        @SerializedName("timestamp")
        private var timestamp: DateTime? = null,
        @SerializedName("pageViewId")
        private var pageViewId: String? = null,
        @SerializedName("searchTerm")
        private var searchTerm: String? = null,
        @SerializedName("correctedSearchTerm")
        private var correctedSearchTerm: String? = null,
        @SerializedName("locale")
        private var locale: String? = null,
        @SerializedName("source")
        private var source: String? = null,
        @SerializedName("sourceEventId")
        private var sourceEventId: UUID? = null,
        @SerializedName("sort")
        private var sort: String? = null
    )
}
