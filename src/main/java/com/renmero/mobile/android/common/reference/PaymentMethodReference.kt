/*
 * Wraps a string as a payment method reference, with a creator that rebuilds one from a string.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

/**
 * The string is kept as Reference.value, and it is all that equality, hashing and parceling use.
 */
class PaymentMethodReference(reference: String) : Reference<PaymentMethodReference>(reference) {

    companion object {

        @JvmField
        var CREATOR = object : ReferenceCreator<PaymentMethodReference>("") {
            override fun fromString(string: String): PaymentMethodReference {
                return PaymentMethodReference(string)
            }

            override fun newArray(size: Int): Array<PaymentMethodReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun creator() = CREATOR
}
