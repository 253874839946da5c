/*
 * Wraps a device id string as a typed Reference. Its CREATOR is exposed as a static field through
 * @JvmField, where Android's Parcelable machinery looks for it when reading a DeviceIdReference
 * back.
 */
package com.renmero.mobile.android.core.common.reference

import kotlin.jvm.JvmField

class DeviceIdReference(reference: String) : Reference<DeviceIdReference>(reference) {
    companion object {
        @JvmField
        val CREATOR: ReferenceFactory<DeviceIdReference> = object : ReferenceFactory<DeviceIdReference>() {
            override fun fromString(string: String): Reference<*> = DeviceIdReference(string)

            override fun newArray(size: Int): Array<DeviceIdReference?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns the same factory that unparcelling uses.
     */
    override fun getCreator(): ReferenceFactory<DeviceIdReference> = CREATOR
}
