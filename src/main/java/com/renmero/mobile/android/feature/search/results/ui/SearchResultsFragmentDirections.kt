/*
 * Builds the navigation actions that the search results screen can fire, each paired with the
 * Bundle of arguments its destination receives. Each nested action class implements NavDirections,
 * so a navigation controller reads `actionId` to pick the route and `arguments` to fill the
 * destination. The `arguments` getter picks Parcelable or Serializable storage for each value from
 * the declared class of its argument. The getter builds a new Bundle on every read and shares no
 * state between actions. `equals`, `hashCode` and `toString` are written by hand, so two actions
 * with equal arguments compare equal.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.search.R
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.service.analytics.events.PageViewEvent.Source
import java.io.Serializable
import java.util.Arrays
import java.util.UUID

class SearchResultsFragmentDirections {

    /**
     * Action that starts another search from the results screen. Only `searchTerm` and
     * `searchSource` are required; every other argument may be null.
     */
    public class ActionSearchResultsToSearchResults(
        public val searchTerm: String,
        public val searchSource: SearchSource,
        public val sourceEventId: UUID?,
        public val source: Source?,
        public val sortOptionId: String?,
        public val filters: Array<FilterGroup>?,
        public val filterCategory: FilterCategory?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_searchResults_to_searchResults


        /**
         * The string keys here are the names a receiver of this Bundle must read each argument by.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("searchTerm", this.searchTerm)
                // The check runs on the declared class, not on the value, so the branch taken is
                // the same on every call. A SearchSource that is neither Parcelable nor
                // Serializable throws when `arguments` is read, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java)) {
                    result.putParcelable("searchSource", this.searchSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
                    result.putSerializable("searchSource", this.searchSource as Serializable)
                } else {
                    throw UnsupportedOperationException(SearchSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Nullable arguments have no throwing else branch, so a type that is neither
                // Parcelable nor Serializable is left out of the Bundle without an error. UUID
                // implements Serializable but not Parcelable, so it is stored with
                // putSerializable. A null id is stored as a null entry under its key.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putParcelable("sourceEventId", this.sourceEventId as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putSerializable("sourceEventId", this.sourceEventId as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                    result.putParcelable("source", this.source as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    result.putSerializable("source", this.source as Serializable?)
                }
                result.putString("sortOptionId", this.sortOptionId)
                // Passing `Array<FilterGroup>` to putParcelableArray compiles only because
                // FilterGroup is Parcelable. A null array is stored as a null entry.
                result.putParcelableArray("filters", this.filters)
                if (Parcelable::class.java.isAssignableFrom(FilterCategory::class.java)) {
                    result.putParcelable("filterCategory", this.filterCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FilterCategory::class.java)) {
                    result.putSerializable("filterCategory", this.filterCategory as Serializable?)
                }
                return result
            }

        /**
         * Arrays.toString prints the filters element by element, for example "[a, b]", or "null"
         * when the array is absent.
         */
        override fun toString(): String {
            return "ActionSearchResultsToSearchResults(searchTerm=" + this.searchTerm + ", searchSource=" + this.searchSource + ", sourceEventId=" + this.sourceEventId + ", source=" + this.source + ", sortOptionId=" + this.sortOptionId + ", filters=" + java.util.Arrays.toString(this.filters) + ", filterCategory=" + this.filterCategory + ")"
        }

        /**
         * Fields are compared in declared order, and the first mismatch returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionSearchResultsToSearchResults) {
                return false
            }
            if (this.searchTerm != other.searchTerm) {
                return false
            }
            if (this.searchSource != other.searchSource) {
                return false
            }
            if (this.sourceEventId != other.sourceEventId) {
                return false
            }
            if (this.source != other.source) {
                return false
            }
            if (this.sortOptionId != other.sortOptionId) {
                return false
            }
            if (this.filters != other.filters) {
                return false
            }
            if (this.filterCategory != other.filterCategory) {
                return false
            }
            return true
        }

        /**
         * Each step multiplies the running value by 31 and adds the next field's hash, with null
         * fields adding 0. For example, a term hash of 1 and a source hash of 2 give 31 * 1 + 2 =
         * 33. Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = searchTerm.hashCode()
            result = 31 * result + searchSource.hashCode()
            result = 31 * result + ( sourceEventId?.hashCode() ?: 0)
            result = 31 * result + ( source?.hashCode() ?: 0)
            result = 31 * result + ( sortOptionId?.hashCode() ?: 0)
            result = 31 * result + ( filters?.let { java.util.Arrays.hashCode(it) } ?: 0)
            result = 31 * result + ( filterCategory?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Action without arguments. Its action id is 0, and every argument key is written with a null
     * value.
     */
    public class ActionSearchWithNewTerm : NavDirections {
        override val actionId: Int
            get() = 0


        override val arguments: Bundle
            get() {
            // Every key is present in the Bundle even though its value is null, so `containsKey`
            // is true for each of them.
            val result = Bundle()
            result.putString("searchTerm", null)
            // No search source is given, so a null entry is written, as for the other arguments
            if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java)) {
                result.putParcelable("searchSource", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
                result.putSerializable("searchSource", null as java.io.Serializable?)
            } else {
                throw UnsupportedOperationException(SearchSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putParcelable("sourceEventId", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                result.putSerializable("sourceEventId", null as java.io.Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                result.putParcelable("source", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                result.putSerializable("source", null as java.io.Serializable?)
            }
            result.putString("sortOptionId", null)
            result.putParcelableArray("filters", null)
            if (Parcelable::class.java.isAssignableFrom(FilterCategory::class.java)) {
                result.putParcelable("filterCategory", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FilterCategory::class.java)) {
                result.putSerializable("filterCategory", null as java.io.Serializable?)
            }
                return result
            }

        override fun toString(): String {
            // The text is fixed, since every argument is null.
            return "ActionSearchWithNewTerm(searchTerm=" + null + ", searchSource=" + null + ", sourceEventId=" + null + ", source=" + null + ", sortOptionId=" + null + ", filters=" + java.util.Arrays.toString(null as Array<Any>?) + ", filterCategory=" + null + ")"
        }

        /**
         * The class holds no state, so any two instances are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionSearchWithNewTerm) {
                return false
            }
            return true
        }

        /**
         * Hashing the class gives all instances one hash code, which keeps it consistent with
         * `equals`.
         */
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    /**
     * Action that opens quick add for one product. Both arguments are required.
     */
    public class ActionSearchResultsToQuickAdd(
        public val product: QuickAddProductItem,
        public val `data`: QuickAddAnalyticsData
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_searchResults_to_quickAdd


        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike nullable arguments, each required argument throws when its type is
                // neither Parcelable nor Serializable, here and for `data` below.
                if (Parcelable::class.java.isAssignableFrom(QuickAddProductItem::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QuickAddProductItem::class.java)) {
                result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(QuickAddProductItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(QuickAddAnalyticsData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QuickAddAnalyticsData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(QuickAddAnalyticsData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionSearchResultsToQuickAdd) {
                return false
            }
            if (this.product != other.product) {
                return false
            }
            if (this.`data` != other.`data`) {
                return false
            }
            return true
        }

        /**
         * Same 31-multiplier scheme as the search action, over two non-null fields.
         */
        override fun hashCode(): Int {
            var result = product.hashCode()
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSearchResultsToQuickAdd(product=" + this.product + ", data=" + this.`data` + ")"
        }
    }

    /**
     * Action that opens the shopping list bottom sheet for one product. Only `pageViewId` may be
     * null.
     */
    public class ActionOpenShoppingListProductBottomSheet(
        public val productItem: ProductItem,
        public val analyticsProductListData: AnalyticsProductListData,
        public val pageViewId: UUID?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_open_shoppingListProductBottomSheet


        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java)) {
                result.putParcelable("productItem", this.productItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
                result.putSerializable("productItem", this.productItem as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the search action, the UUID check ends in a throwing else branch. That
                // branch is never taken, because UUID implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putParcelable("pageViewId", this.pageViewId as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putSerializable("pageViewId", this.pageViewId as Serializable?)
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Keys are written in a different order from the constructor parameters. This
                // makes no difference, because Bundle looks values up by key.
                if (Parcelable::class.java.isAssignableFrom(AnalyticsProductListData::class.java)) {
                    result.putParcelable("analyticsProductListData", this.analyticsProductListData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AnalyticsProductListData::class.java)) {
                    result.putSerializable("analyticsProductListData", this.analyticsProductListData as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(AnalyticsProductListData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionOpenShoppingListProductBottomSheet) {
                return false
            }
            if (this.productItem != other.productItem) {
                return false
            }
            if (this.pageViewId != other.pageViewId) {
                return false
            }
            if (this.analyticsProductListData != other.analyticsProductListData) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = productItem.hashCode()
            // Kotlin's `hashCode` on a nullable value returns 0 for null, so a missing page view
            // id hashes without error.
            result = 31 * result + pageViewId.hashCode()
            result = 31 * result + analyticsProductListData.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionOpenShoppingListProductBottomSheet(productItem=" + this.productItem + ", pageViewId=" + this.pageViewId + ", analyticsProductListData=" + this.analyticsProductListData + ")"
        }
    }

    /**
     * The only factory shown builds the search-to-search action. It is typed as NavDirections, so
     * callers see only `actionId` and `arguments`, not the argument properties.
     */
    public companion object {
        public fun actionSearchResultsToSearchResults(
            searchTerm: String,
            searchSource: SearchSource,
            sourceEventId: UUID?,
            source: Source?,
            sortOptionId: String?,
            filters: Array<FilterGroup>?,
            filterCategory: FilterCategory?
        ): NavDirections = ActionSearchResultsToSearchResults(searchTerm, searchSource, sourceEventId,
                source, sortOptionId, filters, filterCategory)
    }
}
