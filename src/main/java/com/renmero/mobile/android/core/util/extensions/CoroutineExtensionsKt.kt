/*
 * Launches a coroutine in the scope that passes each StateFlow value to callback only while the
 * lifecycle from requireLifecycle is at least STARTED; cancelling the returned Job stops
 * collection.
 */
package com.renmero.mobile.android.core.util.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun <T> CoroutineScope.collectWhileStarted(
    stateFlow: StateFlow<T>,
    callback: (T) -> Unit
) = launch {
    stateFlow
        .flowWithLifecycle(
            lifecycle = requireLifecycle(),
            state = Lifecycle.State.STARTED
        )
        .collect { callback(it) }
}
