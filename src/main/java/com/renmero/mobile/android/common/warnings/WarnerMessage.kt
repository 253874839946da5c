/*
 * A message to show at a trigger time, with the kind of warning it is.
 */
package com.renmero.mobile.android.common.warnings

import org.joda.time.DateTime

data class WarnerMessage(
    val triggerTime: DateTime,
    val type: Type
) {
    sealed class Type {
        object OrderCutoffExpired : Type()
        object OrderCutoffWarning : Type()
        object SlotExpireWarning : Type()
    }
}
