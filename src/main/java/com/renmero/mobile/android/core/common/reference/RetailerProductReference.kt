/*
 * Wraps a retailer product identifier string as a typed Reference. Equality uses the class and the
 * string, and the static CREATOR recreates a RetailerProductReference from a parcel.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class RetailerProductReference(value: String) : Reference<RetailerProductReference>(value) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<RetailerProductReference> = object : ReferenceFactory<RetailerProductReference>() {
            override fun fromString(string: String): Reference<*> = RetailerProductReference(string)

            override fun newArray(size: Int): Array<RetailerProductReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns the shared factory, so generic code can build this subtype from a string.
     */
    override fun getCreator(): ReferenceFactory<RetailerProductReference> = CREATOR
}
