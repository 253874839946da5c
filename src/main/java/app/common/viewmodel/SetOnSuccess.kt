package app.common.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Replaces a loaded value with the one the block makes of it; any other state stays as it is.
 */
fun <E, S : Any> MutableLiveData<State<E, S>>.setOnSuccess(update: S.() -> S) {
    val current = value
    if (current is State.Success<S>) {
        value = State.Success(current.data.update())
    }
}
