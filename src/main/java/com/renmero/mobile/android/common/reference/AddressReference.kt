/*
 * Wraps a string as an address reference and supplies a creator that rebuilds one from a string.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

class AddressReference(reference: String) : Reference<AddressReference>(reference) {

    companion object {

        @JvmField
        var CREATOR = object : ReferenceCreator<AddressReference>("") {
            override fun fromString(string: String): AddressReference {
                return AddressReference(string)
            }

            override fun newArray(size: Int): Array<AddressReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun creator() = CREATOR
}
