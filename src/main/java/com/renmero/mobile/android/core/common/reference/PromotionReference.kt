/*
 * Wraps a promotion identifier string as a typed Reference with a shared EMPTY instance. The
 * static CREATOR rebuilds PromotionReference values from parcels.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class PromotionReference(reference: String) : Reference<PromotionReference>(reference) {
    companion object {
        @JvmField
        val EMPTY = PromotionReference("")

        @JvmField
        val CREATOR: ReferenceFactory<PromotionReference> = object : ReferenceFactory<PromotionReference>() {
            override fun fromString(string: String): Reference<*> = PromotionReference(string)

            override fun newArray(size: Int): Array<PromotionReference?> = arrayOfNulls(size)
        }
    }

    override fun getCreator(): ReferenceFactory<PromotionReference> = CREATOR
}
