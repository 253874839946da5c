/*
 * Reports when a composable becomes visible or hidden while its lifecycle is at least RESUMED,
 * calling onShown or onNotShown only on a change. A position callback writes into currentState; a
 * lifecycle observer feeds isForeground; an effect combines the two and compares the result with
 * the last value stored under the composite key hash. A last effect drops that stored value when
 * the node leaves, unless its activity is changing configuration.
 */
package com.renmero.mobile.android.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.SparseBooleanArray
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

// Shown flags per composition key; entries survive configuration changes.
@PublishedApi
internal val shownStates = SparseBooleanArray()

/**
 * Recursively unwraps ContextWrapper base contexts until an Activity is found, and throws
 * IllegalStateException if the chain ends in any other context.
 */
@PublishedApi
internal fun findActivity(context: Context): Activity = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> throw IllegalStateException("unable to find Activity")
}

fun Modifier.onShown(onShown: () -> Unit, onNotShown: () -> Unit): Modifier = composed {
    val hashOffset = 0
    val positionKey = 50
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Mirroring the lifecycle state into Compose state lets each lifecycle event trigger
    // recomposition, which recomputes isForeground.
    val lifecycleState = remember { mutableStateOf(lifecycle.currentState) }
    DisposableEffect(lifecycle) {
        val listener = LifecycleEventObserver { _, _ ->
            lifecycleState.value = lifecycle.currentState
        }
        lifecycle.addObserver(listener)

        onDispose {
            lifecycle.removeObserver(listener)
        }
    }
    val isForeground = lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)
    val currentState = remember { mutableStateOf<Boolean?>(null) }
    val key = currentCompositeKeyHash + hashOffset
    // SparseBooleanArray returns false for a missing key, so a new key starts as not shown: a
    // first visible position fires onShown, while a first hidden one fires nothing.
    val stateRecord = remember(key) {
        mutableStateOf(shownStates[key])
    }
    val previous = currentState.value
    val aggregate = stateRecord.value
    // The effect reruns on lifecycle, position or stored-value changes, but callbacks fire only on
    // a transition. Nothing is reported while the position is still null (not yet laid out).
    DisposableEffect(isForeground, previous, aggregate, onShown, onNotShown) {
        val snapshot = currentState.value
        val previousState = stateRecord.value
        val isShown = isForeground && snapshot == true
        // Example: after rotation the key still holds true, so if the restored node is resumed and
        // positioned as visible, isShown equals previousState and onShown is not called again.
        if (snapshot != null && isShown != previousState) {
            shownStates.put(key, isShown)
            stateRecord.value = isShown
            if (isShown) onShown() else onNotShown()
        }
        onDispose {}
    }
    DisposableEffect(key) {
        onDispose {
            // findActivity throws if the view's context chain contains no Activity.
            if (!findActivity(view.context).isChangingConfigurations) {
                shownStates.delete(key)
            }
        }
    }
    val positionCallback = remember(positionKey) {
        PositionCallback(
            currentState
        )
    }
    onGloballyPositioned(positionCallback)
}
