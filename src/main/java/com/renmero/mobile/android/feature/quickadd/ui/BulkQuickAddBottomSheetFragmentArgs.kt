/*
 * Holds the navigation arguments for the bulk quick-add sheet, which consist of a required array
 * of basket product details, and converts them to and from a Bundle. equals, hashCode and toString
 * work on the array's contents, since data class defaults would use array identity. fromBundle
 * reverses toBundle and rejects a missing key or a null array with IllegalArgumentException.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickAddBasketProductDetail

public data class BulkQuickAddBottomSheetFragmentArgs(
    public val basketProductDetails: Array<BulkQuickAddBasketProductDetail>,
) : NavArgs {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is BulkQuickAddBottomSheetFragmentArgs) return false

        if (!basketProductDetails.contentEquals(other.basketProductDetails)) return false

        return true
    }

    override fun hashCode(): Int {
        return basketProductDetails.contentHashCode()
    }

    override fun toString(): String = "BulkQuickAddBottomSheetFragmentArgs(" +
        "basketProductDetails=${basketProductDetails.contentToString()}" + ")"

    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("basketProductDetails", this.basketProductDetails)
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress(
            """
                DEPRECATION,
                NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS
            """
        )
        public fun fromBundle(bundle: Bundle): BulkQuickAddBottomSheetFragmentArgs {
            // Sets the class loader so the parcelable elements can be unmarshalled into this
            // module's classes.
            bundle.classLoader = BulkQuickAddBottomSheetFragmentArgs::class.java.classLoader
            val __basketProductDetails = if (bundle.containsKey("basketProductDetails")) {
                val array = bundle.getParcelableArray("basketProductDetails")
                array?.let {
                    // getParcelableArray returns an array of Parcelable, so each element is cast
                    // into a typed array. An element of another type throws ClassCastException.
                    Array(it.size) { arrayVal -> it[arrayVal] as BulkQuickAddBasketProductDetail }
                }

            } else {
                // A missing key is an error because the argument has no default.
                throw IllegalArgumentException("Required argument \"basketProductDetails\" is missing and does not have an" +
                    " android:defaultValue")
            }
            // A present key holding null reaches this point and is rejected separately.
            if (__basketProductDetails == null) {
                throw IllegalArgumentException("Argument \"basketProductDetails\" is marked as non-null but was passed a null value.")
            }
            return BulkQuickAddBottomSheetFragmentArgs(__basketProductDetails)
        }
    }
}
