/*
 * Wraps a cart identifier string as a typed Reference. Equality and hashing use only the string,
 * and the static CREATOR turns a parcelled string back into a CartReference.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class CartReference(reference: String) : Reference<CartReference>(reference) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<CartReference> = object : ReferenceFactory<CartReference>() {
            override fun fromString(string: String): Reference<*> = CartReference(string)

            override fun newArray(size: Int): Array<CartReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Hands callers the same CREATOR instance that Android uses when unparcelling.
     */
    override fun getCreator(): ReferenceFactory<CartReference> = CREATOR
}
