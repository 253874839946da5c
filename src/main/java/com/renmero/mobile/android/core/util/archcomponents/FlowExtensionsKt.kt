package com.renmero.mobile.android.core.util.archcomponents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Adds Lifecycle to an existing [Flow] and collects it with the provided [collector] in the lifecycle scope of
 * [lifecycleOwner]. Collection is active only while the lifecycle is at least [Lifecycle.State.STARTED].
 *
 * It's equal to use Flow's [androidx.lifecycle.flowWithLifecycle] together with Flow`s [collect]
 *
 * @see androidx.lifecycle.flowWithLifecycle
 */
fun <T> Flow<T>.collect(
    lifecycleOwner: LifecycleOwner,
    collector: FlowCollector<T>
) {
    // The launched job ends when the owner is destroyed, because lifecycleScope is cancelled on
    // DESTROYED.
    lifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled below STARTED and restarted on the next start, so a cold flow
        // emits again from the beginning.
        flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(collector)
    }
}
