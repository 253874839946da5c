/*
 * Compares payment methods only by whether their state is UnknownState; no other field is read.
 */
package app.checkout.payment.order

import app.checkout.payment.order.UpdateFailedPaymentState.PaymentMethod.PaymentMethodState
import app.network.CollectionUtils
import java.util.Comparator

// Orders payment methods in an unknown state ahead of the others.
internal class PaymentMethodComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // Both casts throw if an element is not a PaymentMethod.
        val item1 = (o1 as UpdateFailedPaymentState.PaymentMethod).state is PaymentMethodState.UnknownState
        val item2 = (o2 as UpdateFailedPaymentState.PaymentMethod).state is PaymentMethodState.UnknownState
        // The second item's flag is passed first, so the arguments are swapped.
        return CollectionUtils.compareBooleans(item2, item1)
    }
}
