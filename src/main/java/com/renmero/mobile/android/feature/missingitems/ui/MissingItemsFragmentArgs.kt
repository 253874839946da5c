/*
 * Carries the single required add-all-to-basket result between navigation destinations. toBundle
 * and fromBundle use the same key, so fromBundle(toBundle()) yields an equal object. Reading fails
 * with an exception when the key is absent or holds null.
 */
package com.renmero.mobile.android.feature.missingitems.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.lib.missingitems.domain.model.AddAllToBasketResult
import java.io.Serializable

data class MissingItemsFragmentArgs(val addAllToBasketResult: AddAllToBasketResult) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("addAllToBasketResult", addAllToBasketResult) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MissingItemsFragmentArgs {
            // Sets the class loader so the bundle can rebuild the AddAllToBasketResult type when
            // it is unparcelled.
            bundle.classLoader = MissingItemsFragmentArgs::class.java.classLoader
            val __addAllToBasketResult: AddAllToBasketResult?
            if (bundle.containsKey("addAllToBasketResult")) {
                // The type must be Parcelable or Serializable to be stored in a Bundle; otherwise
                // reading stops with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AddAllToBasketResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddAllToBasketResult::class.java)
                ) {
                    __addAllToBasketResult = bundle.get("addAllToBasketResult") as AddAllToBasketResult?
                } else {
                    throw UnsupportedOperationException(
                        AddAllToBasketResult::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but mapped to null, as after putParcelable with a null
                // value, is rejected because the argument is non-null.
                if (__addAllToBasketResult == null) {
                    throw IllegalArgumentException("Argument \"addAllToBasketResult\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a bundle without the key cannot produce arguments.
                throw IllegalArgumentException("Required argument \"addAllToBasketResult\" is missing and does not have an android:defaultValue")
            }
            return MissingItemsFragmentArgs(__addAllToBasketResult)
        }
    }
}
