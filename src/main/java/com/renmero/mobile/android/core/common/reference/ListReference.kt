/*
 * Wraps a list identifier string as a typed Reference. Equality and hash depend only on the
 * string, and the static CREATOR recreates a ListReference from parcelled text.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class ListReference(reference: String) : Reference<ListReference>(reference) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<ListReference> = object : ReferenceFactory<ListReference>() {
            override fun fromString(string: String): Reference<*> = ListReference(string)

            override fun newArray(size: Int): Array<ListReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Exposes CREATOR to generic code working with any Reference.
     */
    override fun getCreator(): ReferenceFactory<ListReference> = CREATOR
}
