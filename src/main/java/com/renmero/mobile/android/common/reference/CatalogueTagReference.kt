/*
 * Wraps a string as a catalogue tag reference and supplies a creator that rebuilds one from a
 * string.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

class CatalogueTagReference(reference: String) : Reference<CatalogueTagReference>(reference) {

    companion object {

        @JvmField
        val empty = CatalogueTagReference("")

        @JvmField
        var CREATOR = object : ReferenceCreator<CatalogueTagReference>("") {
            override fun fromString(string: String): CatalogueTagReference {
                return CatalogueTagReference(string)
            }

            override fun newArray(size: Int): Array<CatalogueTagReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun creator() = CREATOR
}
