/*
 * Orders items ascending by their PlacedOrder slotStart; other item types fail the cast.
 */
package app.home

import app.order.model.PlacedOrder
import java.util.Comparator

class PriorityComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T) = compareValues((o1 as PlacedOrder).slotStart, (o2 as PlacedOrder).slotStart)

}
