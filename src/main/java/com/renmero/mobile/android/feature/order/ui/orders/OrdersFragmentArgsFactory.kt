/*
 * Supplies default orders screen arguments, with every field left null.
 */
package com.renmero.mobile.android.feature.order.ui.orders

class OrdersFragmentArgsFactory : () -> OrdersFragmentArgs {

    override fun invoke(): OrdersFragmentArgs = OrdersFragmentArgs()
}
