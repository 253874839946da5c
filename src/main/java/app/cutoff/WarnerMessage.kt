/*
 * A warning due at triggerTime, tagged with one of three warning kinds.
 */
package app.cutoff

import org.joda.time.DateTime

data class WarnerMessage(val triggerTime: DateTime, val type: WarnerType) {
    sealed class WarnerType {
        object SlotExpiry : WarnerType()
        object OrderEditingExpired : WarnerType()
        object SlotExpired : WarnerType()
    }
}
