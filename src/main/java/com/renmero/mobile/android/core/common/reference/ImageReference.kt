/*
 * Wraps an image identifier as a typed Reference and keeps the string as imageValue, which holds
 * the same text as value. The static CREATOR rebuilds ImageReference instances from parcels.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class ImageReference(val imageValue: String) : Reference<ImageReference>(imageValue) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<ImageReference> = object : ReferenceFactory<ImageReference>() {
            override fun fromString(string: String): Reference<*> = ImageReference(string)

            override fun newArray(size: Int): Array<ImageReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns the shared factory used when unparcelling.
     */
    override fun getCreator(): ReferenceFactory<ImageReference> = CREATOR
}
