/*
 * Wraps a string as a retailer product reference, with a creator that rebuilds one from a string.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

class RetailerProductReference(value: String) : Reference<RetailerProductReference>(value) {

    companion object {

        @JvmField
        var CREATOR = object : ReferenceCreator<RetailerProductReference>("") {
            override fun fromString(string: String): RetailerProductReference {
                return RetailerProductReference(string)
            }

            override fun newArray(size: Int): Array<RetailerProductReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Implements the abstract Reference.creator with the companion CREATOR, so generic code can
     * rebuild this subtype.
     */
    override fun creator() = CREATOR
}
