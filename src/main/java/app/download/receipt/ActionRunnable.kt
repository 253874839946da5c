/*
 * Wraps a Kotlin lambda as an RxJava Action that runs it on run().
 */
package app.download.receipt

import io.reactivex.functions.Action

class ActionRunnable constructor(private val action: () -> Unit): Action {
    override fun run() = action()
}
