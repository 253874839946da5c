/*
 * Wraps a payment method identifier string as a typed Reference. It compares and hashes by the
 * string, and it parcels only that string, which its static CREATOR reads back into a
 * PaymentMethodReference.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class PaymentMethodReference(reference: String) : Reference<PaymentMethodReference>(reference) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<PaymentMethodReference> = object : ReferenceFactory<PaymentMethodReference>() {
            override fun fromString(string: String): Reference<*> = PaymentMethodReference(string)

            override fun newArray(size: Int): Array<PaymentMethodReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Gives generic Reference code this subtype's factory.
     */
    override fun getCreator(): ReferenceFactory<PaymentMethodReference> = CREATOR
}
