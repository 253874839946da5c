/*
 * Wraps a string as a device id reference, with a creator that rebuilds one from a string.
 */
package com.renmero.mobile.android.common.reference

import p.a.a.a.a0.reference.ReferenceCreator

class DeviceIdReference(reference: String) : Reference<DeviceIdReference>(reference) {

    companion object {

        @JvmField
        var CREATOR = object : ReferenceCreator<DeviceIdReference>("") {
            override fun fromString(string: String): DeviceIdReference {
                return DeviceIdReference(string)
            }

            override fun newArray(size: Int): Array<DeviceIdReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Lets code typed only as Reference reach this subtype's creator.
     */
    override fun creator() = CREATOR
}
