package com.renmero.mobile.android.core.util.archcomponents

import androidx.compose.runtime.internal.StabilityInferred

/**
 * A generic class that represents loading data. Includes the potential states of data load: idle, loading, success,
 * and error.
 *
 * It can be safely used both for the three states of load operation and for any data entity that can be either in
 * "loading" (when it's being updated), "error" (the last update operation ended with an error),
 * "idle" (there are no running update operations) or "success" (content available to the user) state.
 *
 * For simplicity, [Either] E S could be used instead if one can forfeit the potentially more complex handling of
 * the error state.
 *
 * E - the error type contained in the data
 * S - the success type contained in the data
 */
@StabilityInferred(parameters = 4)
sealed class Resource<out E, out S> {

    /**
     * Contains the data load success state data.
     *
     * @param S data load success state data type
     */
    @StabilityInferred(parameters = 1)
    data class Success<out S>(val data: S) : Resource<Nothing, S>()

    /**
     * Contains the data load error state data.
     *
     * @param E data load error state data type
     */
    @StabilityInferred(parameters = 1)
    data class Error<out E>(val error: E) : Resource<E, Nothing>()

    /**
     * Data load loading state.
     */
    @StabilityInferred(parameters = 1)
    data object Loading : Resource<Nothing, Nothing>()

    /**
     * Data load idle state.
     */
    @StabilityInferred(parameters = 1)
    data object Idle : Resource<Nothing, Nothing>()
}
