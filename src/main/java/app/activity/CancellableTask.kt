/*
 * Contract for a task that can be started and cancelled.
 */
package app.activity

interface CancellableTask {
    fun run()
    fun cancel()
}
