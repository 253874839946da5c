/*
 * Holds when a cutoff fired and its message kind, which defaults to slot expiry.
 */
package com.renmero.mobile.android.analytics.cutoff

import org.joda.time.DateTime

data class AnalyticsMessage(val triggerTime: DateTime, val type: Type = Type.SlotExpiredMessage) {

    sealed class Type {

        object SlotExpiredMessage : Type()
    }
}
