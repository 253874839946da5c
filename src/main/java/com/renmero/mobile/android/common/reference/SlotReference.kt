/*
 * Wraps a string as a slot reference, with a shared empty instance and a creator that rebuilds one
 * from a string.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

class SlotReference(reference: String) : Reference<SlotReference>(reference) {

    companion object {

        @JvmField
        val empty = SlotReference("")

        @JvmField
        var CREATOR = object : ReferenceCreator<SlotReference>("") {
            override fun fromString(string: String): SlotReference {
                return SlotReference(string)
            }

            override fun newArray(size: Int): Array<SlotReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun creator() = CREATOR
}
