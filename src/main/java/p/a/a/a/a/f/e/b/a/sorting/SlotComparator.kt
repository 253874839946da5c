/*
 * Orders elements by SlotTimeRow start time, ascending; comparing an element of any other type
 * throws ClassCastException.
 */
package p.a.a.a.a.f.e.b.a.sorting

import kotlin.comparisons.compareValues
import app.slots.model.SlotTimeRow
import java.util.Comparator

class SlotComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as SlotTimeRow).startTime,
            (o2 as SlotTimeRow).startTime
        )
    }
}
