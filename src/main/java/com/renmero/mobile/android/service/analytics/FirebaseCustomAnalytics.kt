/*
 * Declares empty nested Event and Param classes; the outer class has no members.
 */
package com.renmero.mobile.android.service.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class FirebaseCustomAnalytics {
    @StabilityInferred(parameters = 1)
    class Event

    @StabilityInferred(parameters = 1)
    class Param
}
