/*
 * Carries the product bottom sheet's three navigation arguments and converts them to and from a
 * Bundle. toBundle writes each value under a key equal to its property name and picks
 * putParcelable or putSerializable by the declared class. fromBundle reads the same keys back with
 * matching checks. productItem and analyticsProductListData must be present and non-null, while
 * pageViewId's key must exist but its value may be null.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import java.io.Serializable
import java.util.UUID

data class ShoppingListsProductBottomSheetFragmentArgs(
    val productItem: ProductItem,
    val analyticsProductListData: AnalyticsProductListData,
    val pageViewId: UUID?,
) : NavArgs {
    /**
     * Each branch tests the declared class rather than the runtime value, so every call takes the
     * same branch; a class implementing neither interface would make every call throw.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductItem::class.java)) {
            result.putParcelable("productItem", this.productItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductItem::class.java)) {
            result.putSerializable("productItem", this.productItem as Serializable)
        } else {
            throw UnsupportedOperationException(ProductItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // UUID is Serializable but not Parcelable, so pageViewId goes through putSerializable. A
        // null id is still written, which keeps the key that fromBundle requires.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("pageViewId", this.pageViewId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("pageViewId", this.pageViewId as Serializable?)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AnalyticsProductListData::class.java)) {
            result.putParcelable("analyticsProductListData", this.analyticsProductListData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsProductListData::class.java)) {
            result.putSerializable("analyticsProductListData", this.analyticsProductListData as Serializable)
        } else {
            throw UnsupportedOperationException(AnalyticsProductListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    // Hash and text follow the navigation argument order rather than the constructor's
    override fun hashCode(): Int {
        // A null pageViewId contributes 0: with productItem hash h and list-data hash d, the
        // result is 961h + d.
        var result = productItem.hashCode()
        result = 31 * result + (pageViewId?.hashCode() ?: 0)
        result = 31 * result + analyticsProductListData.hashCode()
        return result
    }

    override fun toString(): String =
        "ShoppingListsProductBottomSheetFragmentArgs(productItem=" + productItem + ", pageViewId=" + pageViewId +
            ", analyticsProductListData=" + analyticsProductListData + ")"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingListsProductBottomSheetFragmentArgs {
            // Set before any read so that Parcelable values unmarshal with this class's loader.
            bundle.classLoader = ShoppingListsProductBottomSheetFragmentArgs::class.java.classLoader
            // Each key is checked before its value is read, so a missing key throws
            // IllegalArgumentException naming that argument; the checks run in the order
            // productItem, pageViewId, analyticsProductListData.
            if (!bundle.containsKey("productItem")) throw IllegalArgumentException("Required argument \"productItem\" is missing and does not have an android:defaultValue")

            val productItem =
                when {
                    Parcelable::class.java.isAssignableFrom(ProductItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductItem::class.java) -> bundle["productItem"] as ProductItem?
                    else -> throw UnsupportedOperationException(ProductItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"productItem\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("pageViewId")) throw IllegalArgumentException("Required argument \"pageViewId\" is missing and does not have an android:defaultValue")

            // Unlike the other two values, this one has no elvis after it, so a stored null yields
            // a null pageViewId; only an absent key is rejected.
            val pageViewId =
                when {
                    Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                        Serializable::class.java.isAssignableFrom(UUID::class.java) -> bundle["pageViewId"] as UUID?
                    else -> throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

            if (!bundle.containsKey("analyticsProductListData")) throw IllegalArgumentException("Required argument \"analyticsProductListData\" is missing and does not have an android:defaultValue")

            val analyticsProductListData =
                when {
                    Parcelable::class.java.isAssignableFrom(AnalyticsProductListData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AnalyticsProductListData::class.java) -> bundle["analyticsProductListData"] as AnalyticsProductListData?
                    else -> throw UnsupportedOperationException(AnalyticsProductListData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                    ?: throw IllegalArgumentException("Argument \"analyticsProductListData\" is marked as non-null but was passed a null value.")
            // The values are passed back in constructor order, which differs from the order in
            // which they were read.
            return ShoppingListsProductBottomSheetFragmentArgs(
                productItem,
                analyticsProductListData,
                pageViewId,
            )
        }
    }
}
