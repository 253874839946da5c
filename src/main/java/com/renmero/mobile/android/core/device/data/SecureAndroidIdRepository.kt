/*
 * Holds an Android ID string that may be null.
 */
package com.renmero.mobile.android.core.device.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SecureAndroidIdRepository(val androidId: String?) {

    companion object
}
