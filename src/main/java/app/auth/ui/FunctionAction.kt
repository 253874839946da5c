/*
 * Wraps a no-argument Kotlin function as an RxJava Action that runs it.
 */
package app.auth.ui

import io.reactivex.functions.Action

class FunctionAction(private val action: () -> Unit) : Action {
    override fun run() {
        action()
    }
}
