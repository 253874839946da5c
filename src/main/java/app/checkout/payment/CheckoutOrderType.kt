/*
 * Pairs each order kind, new or edited, with its wire string.
 */
package app.checkout.payment

enum class CheckoutOrderType(val value: String) {
    NEW_ORDER("new-order"),
    EDIT_ORDER("edited-order")
}
