/*
 * Navigation arguments for the failed payments dialog: a required array of order references and an
 * optional page view id. toBundle writes both under fixed string keys, and fromBundle reads them
 * back under the same keys, so the two must stay in step. Because the class holds an array, equals
 * and hashCode compare contents rather than array identity.
 */
package com.renmero.mobile.android.feature.payments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renmero.mobile.android.core.common.reference.OrderReference
import java.io.Serializable
import java.util.UUID

data class FailedPaymentsDialogFragmentArgs(
    val failedPaymentRefs: Array<OrderReference>,
    val pageViewId: UUID?
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelableArray("failedPaymentRefs", failedPaymentRefs)
        putSerializable("pageViewId", pageViewId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FailedPaymentsDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // back.
            bundle.setClassLoader(FailedPaymentsDialogFragmentArgs::class.java.classLoader)
            val __pageViewId : UUID?
            if (bundle.containsKey("pageViewId")) {
                // UUID implements Serializable, so this check passes and the value is cast; the
                // else branch throws for a type that fits neither interface.
                if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
                        Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                    __pageViewId = bundle.get("pageViewId") as UUID?
                } else {
                    throw UnsupportedOperationException(UUID::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pageViewId = null
            }
            // A missing key throws at once. A present key with a null array leaves the value null,
            // and the check further down rejects it.
            val __failedPaymentRefs : Array<OrderReference>?
            if (bundle.containsKey("failedPaymentRefs")) {
                val __array = bundle.getParcelableArray("failedPaymentRefs")
                if (__array != null) {
                    val __receiver = ArrayList<OrderReference>(__array.size)
                    for (element in __array) {
                        // Each element is cast to OrderReference, so an element of another
                        // Parcelable type throws ClassCastException.
                        __receiver.add(element as OrderReference)
                    }
                    __failedPaymentRefs = __receiver.toTypedArray()
                } else {
                    __failedPaymentRefs = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"failedPaymentRefs\" is missing and does not have an android:defaultValue")
            }
            if (__failedPaymentRefs == null) {
                throw IllegalArgumentException("Argument \"failedPaymentRefs\" is marked as non-null but was passed a null value.")
            }
            return FailedPaymentsDialogFragmentArgs(__failedPaymentRefs, __pageViewId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailedPaymentsDialogFragmentArgs

        // Arrays compared with != would use identity, so contentEquals compares them element by
        // element.
        if (!failedPaymentRefs.contentEquals(other.failedPaymentRefs)) return false
        if (pageViewId != other.pageViewId) return false

        return true
    }

    /**
     * Uses contentHashCode to stay consistent with equals. A null pageViewId adds 0, so for an
     * empty array the result is 31 * 1 + 0 = 32.
     */
    override fun hashCode(): Int {
        var result = failedPaymentRefs.contentHashCode()
        result = 31 * result + (pageViewId?.hashCode() ?: 0)
        return result
    }
}
