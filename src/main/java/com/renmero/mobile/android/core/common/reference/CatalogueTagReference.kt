/*
 * Wraps a catalogue tag string as a typed Reference with a shared EMPTY instance. The static
 * CREATOR rebuilds tags from parcels through fromString.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class CatalogueTagReference(reference: String) : Reference<CatalogueTagReference>(reference) {
    companion object {
        /**
         * Equality is by value, so CatalogueTagReference("") equals EMPTY even when it is a
         * separate instance.
         */
        @JvmField
        val EMPTY = CatalogueTagReference("")

        @JvmField
        val CREATOR: ReferenceFactory<CatalogueTagReference> = object : ReferenceFactory<CatalogueTagReference>() {
            override fun fromString(string: String): Reference<*> = CatalogueTagReference(string)

            override fun newArray(size: Int): Array<CatalogueTagReference?> = arrayOfNulls(size)
        }
    }

    override fun getCreator(): ReferenceFactory<CatalogueTagReference> = CREATOR
}
