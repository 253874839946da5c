/*
 * Wraps an order identifier string as a typed Reference. Its static CREATOR is what Android uses
 * to rebuild an OrderReference from a parcel.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class OrderReference(reference: String) : Reference<OrderReference>(reference) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<OrderReference> = object : ReferenceFactory<OrderReference>() {
            override fun fromString(string: String): Reference<*> = OrderReference(string)

            override fun newArray(size: Int): Array<OrderReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns the same CREATOR instance that unparcelling relies on.
     */
    override fun getCreator(): ReferenceFactory<OrderReference> = CREATOR
}
