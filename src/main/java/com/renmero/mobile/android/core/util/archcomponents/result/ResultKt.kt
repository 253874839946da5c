package com.renmero.mobile.android.core.util.archcomponents.result

/**
 * The receiver is star-projected, so the inferred return type is Any? and callers must cast.
 */
fun Result<*, *>.getOrNull() = // (1)
    when (this) {
        is Result.Success -> this.data // (2)
        is Result.Failure -> null // (3)
    }
// (1) Extension function on `Result`
// (2) Returns `data` in Success
// (3) Returns null in case of failure

/**
 * Maps the data of a Success; a Failure passes through unchanged.
 */
inline fun <S, F, R> Result<S, F>.mapSuccess(transform: (S) -> R): Result<R, F> =
    when (this) {
        is Result.Success -> Result.Success(transform(data))
        is Result.Failure -> this
    }

/**
 * Runs action on a Success's data and hands the result back unchanged.
 */
inline fun <S, F> Result<S, F>.onSuccess(action: (S) -> Unit): Result<S, F> {
    if (this is Result.Success) action(data)
    return this
}

/**
 * Runs action on a Failure's error and hands the result back unchanged.
 */
inline fun <S, F> Result<S, F>.onFailure(action: (F) -> Unit): Result<S, F> {
    if (this is Result.Failure) action(error)
    return this
}
