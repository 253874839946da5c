/*
 * Holds no directions; the private constructor blocks instances, leaving only the companion.
 */
package com.renmero.mobile.android.feature.home.ui

class DeviceRegistrationFailedDialogFragmentDirections private constructor() {
    companion object
}
