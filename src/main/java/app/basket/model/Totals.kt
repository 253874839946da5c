package app.basket.model

import org.joda.money.Money

/**
 * Basket totals as BasketDtoMapper builds them; the toolbar reads itemPriceAfterPromos and savingsPrice.
 */
data class Totals(
    val itemPriceAfterPromos: Money,
    val savingsPrice: Money,
    val itemsRetailPrice: Money?,
    val finalPrice: Money?,
    val totalPrice: Money?
)
