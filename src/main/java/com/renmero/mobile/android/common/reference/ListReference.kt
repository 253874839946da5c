/*
 * Wraps a string as a list reference, with a creator that rebuilds one from a string.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

class ListReference(reference: String) : Reference<ListReference>(reference) {

    companion object {

        @JvmField
        var CREATOR = object : ReferenceCreator<ListReference>("") {
            override fun fromString(string: String): ListReference {
                return ListReference(string)
            }

            // Yields size null slots, so a size of 3 gives [null, null, null].
            override fun newArray(size: Int): Array<ListReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun creator() = CREATOR
}
