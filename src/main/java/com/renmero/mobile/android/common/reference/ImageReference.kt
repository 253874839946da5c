/*
 * Wraps a string as an image reference; unlike its sibling classes, its CREATOR is explicitly
 * typed as ReferenceCreator<ImageReference>.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

class ImageReference(value: String) : Reference<ImageReference>(value) {

    companion object  {

        @JvmField
        var CREATOR: ReferenceCreator<ImageReference> = object : ReferenceCreator<ImageReference>("") {
            override fun fromString(string: String): ImageReference {
                return ImageReference(string)
            }

            override fun newArray(size: Int): Array<ImageReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the companion creator, whose fromString yields a new ImageReference on each call.
     */
    override fun creator() = CREATOR
}
