/*
 * Uninstantiable holder: its private constructor and empty companion define no navigation actions.
 */
package com.renmero.mobile.android.feature.login.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class AuthenticationFragmentDirections private constructor() {

    companion object
}
