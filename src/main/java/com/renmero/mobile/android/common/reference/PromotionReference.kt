/*
 * Wraps a string as a promotion reference, with a creator that rebuilds one from a string.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

class PromotionReference(reference: String) : Reference<PromotionReference>(reference) {

    companion object {
        init {
            PromotionReference("")
        }

        @JvmField
        var CREATOR = object : ReferenceCreator<PromotionReference>("") {
            // Each call builds a fresh instance, so two results from the same string are equal but
            // not identical.
            override fun fromString(string: String): PromotionReference {
                return PromotionReference(string)
            }

            override fun newArray(size: Int): Array<PromotionReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun creator() = CREATOR
}
