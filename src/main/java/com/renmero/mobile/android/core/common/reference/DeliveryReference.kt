/*
 * Wraps a delivery identifier string as a typed Reference. Equality, hash and toString all come
 * from the string, and the static CREATOR recreates a DeliveryReference when unparcelling.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class DeliveryReference(reference: String) : Reference<DeliveryReference>(reference) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<DeliveryReference> = object : ReferenceFactory<DeliveryReference>() {
            override fun fromString(string: String): Reference<*> = DeliveryReference(string)

            override fun newArray(size: Int): Array<DeliveryReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Exposes CREATOR so code holding only a Reference can build this subtype from a string.
     */
    override fun getCreator(): ReferenceFactory<DeliveryReference> = CREATOR
}
