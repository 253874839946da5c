/*
 * Wraps a retailer promotion identifier string as a typed Reference. Its static CREATOR turns the
 * single parcelled string back into a RetailerPromotionReference when Android unparcels it.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class RetailerPromotionReference(reference: String) : Reference<RetailerPromotionReference>(reference) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<RetailerPromotionReference> = object : ReferenceFactory<RetailerPromotionReference>() {
            override fun fromString(string: String): Reference<*> = RetailerPromotionReference(string)

            override fun newArray(size: Int): Array<RetailerPromotionReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Exposes CREATOR for callers that hold only a Reference.
     */
    override fun getCreator(): ReferenceFactory<RetailerPromotionReference> = CREATOR
}
