package app.common.viewmodel

/**
 * Load state of a value: idle, loading, its data, or an error.
 */
sealed class Resource<out E, out S> {
    data class SUCCESS<out S>(val data: S) : Resource<Nothing, S>()
    data class ERROR<out E>(val error: E) : Resource<E, Nothing>()
    object LOADING : Resource<Nothing, Nothing>()
    object Idle : Resource<Nothing, Nothing>()
}
