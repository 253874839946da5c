/*
 * Represents idle, loading, an error carrying an E, or a success carrying an S; fold calls exactly
 * the one callback for the current case.
 */
package app.common.viewmodel

sealed class State<out E, out S> {
    object Idle : State<Nothing, Nothing>()
    object Loading : State<Nothing, Nothing>()
    data class Error<out E : Any>(val error: E) : State<E, Nothing>()
    data class Success<out S : Any>(val data: S) : State<Nothing, S>()

    /**
     * ifIdle defaults to a no-op, so callers may omit it.
     */
    fun fold(
        ifLoading: () -> Unit,
        ifError: (E) -> Unit,
        ifSuccess: (S) -> Unit,
        ifIdle: () -> Unit = ReturnUnit
    ) =
        when (this) {
            is Loading -> ifLoading()
            is Error -> ifError(error)
            is Success -> ifSuccess(data)
            is Idle -> ifIdle()
        }
}
