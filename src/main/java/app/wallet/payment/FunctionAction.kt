/*
 * Adapts a no-argument Kotlin lambda into an RxJava Action, running it on each run call.
 */
package app.wallet.payment

import io.reactivex.functions.Action

class FunctionAction(private val function: () -> Unit) : Action {
    override fun run() {
        function.invoke()
    }
}
