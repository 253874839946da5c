/*
 * Gives address identifiers their own Reference subtype, so they compare, hash, print and parcel
 * by their string value. The static CREATOR rebuilds an AddressReference from a parcelled string.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class AddressReference(reference: String) : Reference<AddressReference>(reference) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<AddressReference> = object : ReferenceFactory<AddressReference>() {
            override fun fromString(string: String): Reference<*> = AddressReference(string)

            override fun newArray(size: Int): Array<AddressReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns the shared CREATOR so generic code can recreate this exact subtype from a string.
     */
    override fun getCreator(): ReferenceFactory<AddressReference> = CREATOR
}
