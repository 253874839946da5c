/*
 * Stateless RxJava mapping function that reduces a ListUpdateEvent to its isAdded flag.
 */
package app.shopping.factories

import app.shoppinglists.event.ListUpdateEvent

object IsAddedExtractor : io.reactivex.functions.Function<ListUpdateEvent, Boolean> {
    override fun apply(it: ListUpdateEvent): Boolean = it.isAdded
}
