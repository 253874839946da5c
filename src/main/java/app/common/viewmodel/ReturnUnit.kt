/*
 * A shared no-op function, used as State.fold's default for the idle case.
 */
package app.common.viewmodel

object ReturnUnit : () -> Unit {
    override fun invoke() {}
}
