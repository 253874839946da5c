/*
 * Holds the search results screen's navigation arguments and converts them to and from a Bundle
 * under fixed string keys. toBundle writes each property, choosing putParcelable or
 * putSerializable by checking at runtime which interface the declared type implements. fromBundle
 * reads the same keys back, requires searchTerm and searchSource, and defaults the other five to
 * null when their key is absent. The key names in both methods must stay identical, because
 * fromBundle looks up exactly the keys toBundle writes.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.service.analytics.events.PageViewEvent.Source
import java.io.Serializable
import java.util.UUID

/**
 * filters is an Array, so the generated equals and hashCode compare it by identity, not by its
 * contents.
 */
public data class SearchResultsFragmentArgs public constructor(
    public val searchTerm: String,
    public val searchSource: SearchSource,
    public val sourceEventId: UUID? = null,
    public val source: Source? = null,
    public val sortOptionId: String? = null,
    public val filters: Array<FilterGroup>? = null,
    public val filterCategory: FilterCategory? = null,
) : NavArgs {
    /**
     * Each cast below runs only after an isAssignableFrom check on the same type, so the
     * suppressed warning concerns the static type only.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle = Bundle().apply {
        this.putString("searchTerm", this@SearchResultsFragmentArgs.searchTerm)
        // The branch is chosen from the declared class SearchSource, not the runtime instance. An
        // enum class extends java.lang.Enum, which is Serializable, so an enum takes the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java)) {
            this.putParcelable("searchSource",
                this@SearchResultsFragmentArgs.searchSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
            this.putSerializable("searchSource",
                this@SearchResultsFragmentArgs.searchSource as Serializable)
        } else {
            // searchSource is required, so an unsupported type fails here. The optional arguments
            // below are simply left out instead.
            throw UnsupportedOperationException(SearchSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // UUID is Serializable and not Parcelable, so it is written with putSerializable. A null
        // sourceEventId is stored as a null value, so the key is still present.
        if (Parcelable::class.java.isAssignableFrom(java.util.UUID::class.java)) {
            this.putParcelable("sourceEventId",
                this@SearchResultsFragmentArgs.sourceEventId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(java.util.UUID::class.java)) {
            this.putSerializable("sourceEventId",
                this@SearchResultsFragmentArgs.sourceEventId as Serializable?)
        }
        // If Source is neither Parcelable nor Serializable, no "source" key is written and no
        // exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            this.putParcelable("source", this@SearchResultsFragmentArgs.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            this.putSerializable("source", this@SearchResultsFragmentArgs.source as Serializable?)
        }
        // A null sortOptionId is stored as null under the key, and fromBundle reads it back as
        // null.
        this.putString("sortOptionId", this@SearchResultsFragmentArgs.sortOptionId)
        // Passing the array straight to putParcelableArray requires FilterGroup to be Parcelable.
        this.putParcelableArray("filters", this@SearchResultsFragmentArgs.filters)
        if (Parcelable::class.java.isAssignableFrom(FilterCategory::class.java)) {
            this.putParcelable("filterCategory",
                this@SearchResultsFragmentArgs.filterCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FilterCategory::class.java)) {
            this.putSerializable("filterCategory",
                this@SearchResultsFragmentArgs.filterCategory as Serializable?)
        }
    }

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
            // The bundle must unmarshal the app's own Parcelable classes with this class loader,
            // or reading them can fail with ClassNotFoundException.
            bundle.setClassLoader(SearchResultsFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message. An empty string is accepted.
            val __searchTerm : String?
            if (bundle.containsKey("searchTerm")) {
                __searchTerm = bundle.getString("searchTerm")
                if (__searchTerm == null) {
                    throw IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchTerm\" is missing and does not have an android:defaultValue")
            }
            val __searchSource : SearchSource?
            if (bundle.containsKey("searchSource")) {
                if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
                    // The untyped, deprecated bundle.get is what the DEPRECATION suppression
                    // covers. A stored value of another type fails the cast with
                    // ClassCastException.
                    __searchSource = bundle.get("searchSource") as SearchSource?
                } else {
                    throw UnsupportedOperationException(SearchSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Here a present key with a null value is rejected, unlike the optional arguments,
                // which accept null.
                if (__searchSource == null) {
                    throw IllegalArgumentException("Argument \"searchSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchSource\" is missing and does not have an android:defaultValue")
            }
            // Both an absent key and a key holding null give null. For example, toBundle with no
            // event id writes null, and it reads back as null.
            val __sourceEventId : java.util.UUID?
            if (bundle.containsKey("sourceEventId")) {
                if (Parcelable::class.java.isAssignableFrom(java.util.UUID::class.java) ||
                        Serializable::class.java.isAssignableFrom(java.util.UUID::class.java)) {
                    __sourceEventId = bundle.get("sourceEventId") as java.util.UUID?
                } else {
                    throw UnsupportedOperationException(java.util.UUID::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sourceEventId = null
            }
            val __source : Source?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                        Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    __source = bundle.get("source") as Source?
                } else {
                    throw UnsupportedOperationException(Source::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = null
            }
            val __sortOptionId : String?
            if (bundle.containsKey("sortOptionId")) {
                __sortOptionId = bundle.getString("sortOptionId")
            } else {
                __sortOptionId = null
            }
            val __filters : Array<FilterGroup>?
            if (bundle.containsKey("filters")) {
                // getParcelableArray returns Array<Parcelable>, which cannot be cast to
                // Array<FilterGroup> as a whole. Each element is therefore cast and copied into a
                // new typed array, so two stored groups give a two-element Array<FilterGroup>.
                __filters = bundle.getParcelableArray("filters")
                        ?.map { it as FilterGroup }?.toTypedArray()
            } else {
                __filters = null
            }
            val __filterCategory : FilterCategory?
            if (bundle.containsKey("filterCategory")) {
                if (Parcelable::class.java.isAssignableFrom(FilterCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(FilterCategory::class.java)) {
                    // Same type check and cast as for searchSource, but a null value is allowed.
                    __filterCategory = bundle.get("filterCategory") as FilterCategory?
                } else {
                    throw UnsupportedOperationException(FilterCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filterCategory = null
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return SearchResultsFragmentArgs(__searchTerm, __searchSource, __sourceEventId, __source,
                    __sortOptionId, __filters, __filterCategory)
        }
    }
}
