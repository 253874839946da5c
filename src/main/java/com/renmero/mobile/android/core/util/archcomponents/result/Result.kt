package com.renmero.mobile.android.core.util.archcomponents.result

/**
 * Covariant parameters let each subclass fix the unused side to Nothing, so Success fits any
 * Result type.
 */
sealed class Result<out Success, out Failure> {
    data class Success<Success>(val data: Success) : Result<Success, Nothing>() // (1)

    data class Failure<Failure>(val error: Failure) : Result<Nothing, Failure>() // (2)
}
// (1) Result type generic over success type
// (2) Result type generic over failure type
