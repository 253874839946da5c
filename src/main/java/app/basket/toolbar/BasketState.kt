/*
 * Models what the toolbar basket area should show: full basket details, only the order-editing
 * banner, nothing, or a basket synchronisation error.
 */
package app.basket.toolbar

sealed class BasketState {

    data class BasketVisible(val basketPrice: String,
                             val basketPriceEnabled: Boolean,
                             val label: BasketLabel,
                             val editingOrder: Boolean,
                             val editingOrderText: String): BasketState()

    data class ShowEditOrderLabelButNotBasket(val editingOrder: Boolean, val editingOrderText: String): BasketState()

    object BasketHidden: BasketState()

    data class BasketError(val throwable: Throwable): BasketState()

    sealed class BasketLabel {
        object EmptyLabel: BasketLabel()
        /**
         * highlighted chooses the savings background when the state observer draws this label.
         */
        data class Message(val text: String, val highlighted: Boolean): BasketLabel()
    }
}
