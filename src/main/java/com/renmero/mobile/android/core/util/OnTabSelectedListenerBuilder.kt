/*
 * A mutable holder for three optional tab callbacks that BuiltOnTabSelectedListener reads; any
 * callback left null means that tab event is ignored.
 */
package com.renmero.mobile.android.core.util

import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.tabs.TabLayout

@StabilityInferred(parameters = 0)
class OnTabSelectedListenerBuilder {
    var onTabSelected: ((tab: TabLayout.Tab?) -> Unit)? = null
    var onTabReselected: ((tab: TabLayout.Tab?) -> Unit)? = null
    var onTabUnselected: ((tab: TabLayout.Tab?) -> Unit)? = null
}
