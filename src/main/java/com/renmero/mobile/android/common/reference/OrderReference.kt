/*
 * Wraps a string as an order reference and adds a check that compares a reference against the one
 * its creator builds from the blank value.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

class OrderReference(reference: String) : Reference<OrderReference>(reference) {

    companion object {

        @JvmField
        val nullReference: OrderReference? = null

        @JvmField
        var CREATOR = object : ReferenceCreator<OrderReference>("") {
            override fun fromString(string: String): OrderReference {
                return OrderReference(string)
            }

            override fun newArray(size: Int): Array<OrderReference?> {
                return arrayOfNulls(size)
            }
        }

        // True when the reference is null or equals the one built from the creator's blank value.
        @JvmStatic
        fun isConsistent(reference: OrderReference?): Boolean {
            // run executes only for a non-null argument, so a null argument skips straight to the
            // final true.
            reference?.run {
                val creator = creator()
                // The comparison uses Reference.equals, so only the string value and the exact
                // class matter.
                if (creator.fromString(creator.blank) != this) {
                    return false
                }
            }
            return true
        }
    }

    override fun creator() = CREATOR
}
