/*
 * Wraps a slot identifier string as a typed Reference and provides a shared EMPTY instance. The
 * static CREATOR rebuilds SlotReference values from parcels.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class SlotReference(reference: String) : Reference<SlotReference>(reference) {
    companion object {
        @JvmField
        val EMPTY = SlotReference("")

        @JvmField
        val CREATOR: ReferenceFactory<SlotReference> = object : ReferenceFactory<SlotReference>() {
            override fun fromString(string: String): Reference<*> = SlotReference(string)

            override fun newArray(size: Int): Array<SlotReference?> = arrayOfNulls(size)
        }
    }

    override fun getCreator(): ReferenceFactory<SlotReference> = CREATOR
}
