/*
 * Adapts a Kotlin function to an RxJava Consumer by calling it once for each value.
 */
package app.checkout.voucher

import io.reactivex.functions.Consumer

class VoucherFunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
