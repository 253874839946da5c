/*
 * Builds navigation requests that leave the home screen. Each request is a NavDirections object:
 * its actionId names the navigation action, and its arguments property packs its fields into a
 * Bundle under fixed string keys. For each class-typed argument, a reflective type check decides
 * whether it is stored as Parcelable or Serializable, and this check runs every time arguments is
 * read. Only ActionHomeToBrowse has a factory in the companion and takes its values from a
 * constructor; the other three classes declare their fields with fixed defaults. Each class builds
 * equals and hashCode from the same fields, so two requests with equal arguments compare and hash
 * alike.
 */
package com.renmero.mobile.android.feature.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.feature.home.R
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.io.Serializable
import java.util.Arrays
import java.util.UUID

@StabilityInferred(parameters = 1)
class HomeFragmentDirections {

    companion object {
        /**
         * Returns the concrete class typed as NavDirections, so callers see only actionId and
         * arguments.
         */
        fun actionHomeToBrowse(title: String, category: Category?, sourceEventId: UUID?): NavDirections = ActionHomeToBrowse(title, category, sourceEventId)
    }

    class ActionHomeToBrowse(
        val title: String,
        val category: Category?,
        val sourceEventId: UUID?
    ) : NavDirections {
        /**
         * Resolves to the generated id of the home-to-browse action in this feature's R class.
         */
        override val actionId = R.id.action_home_to_browse

        /**
         * A new Bundle is built on each read, so edits made to a returned Bundle do not reach
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Category's class decides which Bundle method is used. If Category is neither
                // Parcelable nor Serializable, the category key is never written and no error is
                // raised.
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putParcelable("category", this.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putSerializable("category", this.category as Serializable?)
                }
                // Always stores true, because categoryTilesClicked is fixed at true for every
                // instance.
                result.putBoolean("categoryTilesClicked", this.categoryTilesClicked)
                // java.util.UUID implements Serializable but not Parcelable, so the second branch
                // runs and the id, null included, is stored with putSerializable.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putParcelable("sourceEventId", this.sourceEventId as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putSerializable("sourceEventId", this.sourceEventId as Serializable?)
                }
                // The keys are independent, so readers of the Bundle do not depend on the order of
                // the puts.
                result.putString("title", this.title)
                return result
            }

        /**
         * Not a constructor parameter, so it takes part in arguments, equals and hashCode yet
         * never differs between two instances.
         */
        val categoryTilesClicked: Boolean = true

        /**
         * Folds the fields in the same order as equals, using the factor 31 and counting null as
         * 0. For title "a", a null category, true and a null id: start at 97, then 97*31+0=3007,
         * then 3007*31+1231=94448, then 94448*31+0=2927888.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + categoryTilesClicked.hashCode()
            result = 31 * result + (sourceEventId?.hashCode() ?: 0)
            return result
        }

        /**
         * Compares the same four fields that hashCode folds, so equal requests always have equal
         * hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionHomeToBrowse) return false
            if (title != other.title) return false
            if (category != other.category) return false
            if (categoryTilesClicked != other.categoryTilesClicked) return false
            return sourceEventId == other.sourceEventId
        }

        override fun toString(): String {
            return "ActionHomeToBrowse(title=$title, category=$category, categoryTilesClicked=$categoryTilesClicked, sourceEventId=$sourceEventId)"
        }
    }

    class ActionHomeToFailedPaymentsDialog : NavDirections {
        override val actionId = 0

        override fun toString(): String {
            // contentToString prints the array's elements rather than its identity.
            return "ActionHomeToFailedPaymentsDialog(failedPaymentRefs=${failedPaymentRefs.contentToString()}, pageViewId=$pageViewId)"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // UUID takes the Serializable branch here, as in the other classes.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putParcelable("pageViewId", this.pageViewId as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putSerializable("pageViewId", this.pageViewId as Serializable?)
                }
                result.putParcelableArray("failedPaymentRefs", this.failedPaymentRefs)
                return result
            }
        val pageViewId: UUID? = null

        val failedPaymentRefs: Array<Parcelable>? = null

        override fun hashCode(): Int {
            // Arrays.hashCode hashes by element and gives 0 for a null array. This matches the
            // contentEquals test in equals, where two null arrays count as equal.
            return Arrays.hashCode(failedPaymentRefs) * 31 + (pageViewId?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionHomeToFailedPaymentsDialog) return false
            // contentEquals compares elements; == on arrays would compare only references.
            if (!failedPaymentRefs.contentEquals(other.failedPaymentRefs)) return false
            return pageViewId == other.pageViewId
        }
    }

    class ActionHomeToOrders : NavDirections {
        override val actionId = 0

        override fun toString(): String {
            return "ActionHomeToOrders(source=$source, sourceEventId=$sourceEventId)"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type of PageViewEvent.Source decides the method. If it matches neither
                // interface, the source key is left out without an error, unlike in
                // ActionHomeToQuickAdd.
                if (Parcelable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)) {
                    result.putParcelable("source", this.source as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PageViewEvent.Source::class.java)) {
                    result.putSerializable("source", this.source as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putParcelable("sourceEventId", this.sourceEventId as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    result.putSerializable("sourceEventId", this.sourceEventId as Serializable?)
                }
                return result
            }
        val source: PageViewEvent.Source? = null

        val sourceEventId: UUID? = null

        override fun hashCode(): Int {
            // Same 31-based fold as in the other classes, with a null source or id counting as 0.
            var result = source?.hashCode() ?: 0
            result = 31 * result + (sourceEventId?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionHomeToOrders) return false
            if (source != other.source) return false
            return sourceEventId == other.sourceEventId
        }
    }

    class ActionHomeToQuickAdd : NavDirections {
        override val actionId = 0

        override fun toString(): String {
            return "ActionHomeToQuickAdd(product=$product, data=$data)"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the other classes, an unsupported type here makes every read of arguments
                // throw UnsupportedOperationException instead of skipping the key.
                if (Parcelable::class.java.isAssignableFrom(QuickAddProductItem::class.java)) {
                    result.putParcelable("product", this.product as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(QuickAddProductItem::class.java)) {
                    result.putSerializable("product", this.product as Serializable?)
                } else {
                    throw UnsupportedOperationException(QuickAddProductItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(QuickAddAnalyticsData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(QuickAddAnalyticsData::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                } else {
                    throw UnsupportedOperationException(QuickAddAnalyticsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        val product: QuickAddProductItem? = null

        val data: QuickAddAnalyticsData? = null

        override fun hashCode(): Int {
            // The product hash times 31 plus the data hash, each counting null as 0; when both are
            // null the result is 0.
            return (product?.hashCode() ?: 0) * 31 + (data?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionHomeToQuickAdd) return false
            if (product != other.product) return false
            return data == other.data
        }
    }
}
