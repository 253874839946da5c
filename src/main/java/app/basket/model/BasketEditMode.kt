/*
 * Lists two basket edit modes: INSTANT_SHOP_REMOVE and INPUT_QUANTITY.
 */
package app.basket.model

enum class BasketEditMode {
    INSTANT_SHOP_REMOVE,
    INPUT_QUANTITY
}
