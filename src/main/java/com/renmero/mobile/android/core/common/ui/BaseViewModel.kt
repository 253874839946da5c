/*
 * Keeps one StateFlow of view state, which any of three equivalent update functions replace
 * atomically. It also keeps a buffered channel of one-off events that a lifecycle owner collects
 * only while it is started.
 */
package com.renmero.mobile.android.core.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model holding a view state of type S and sending one-off events of type E.
 */
abstract class BaseViewModel<S, E>(initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState.asStateFlow()
    val viewState: StateFlow<S> get() = state

    /**
     * Each event is received once by one collector. Events sent while nobody collects wait in the
     * buffer, and once the buffer is full the launched send suspends.
     */
    private val events = Channel<E>(Channel.BUFFERED)

    /**
     * mutate, updateState and dispatchAction behave the same. update retries the block until its
     * compare-and-set succeeds, so the block may run more than once and should not have side
     * effects.
     */
    fun mutate(block: S.() -> S) = mutableState.update(block)

    fun updateState(block: S.() -> S) = mutableState.update(block)

    fun dispatchAction(block: (S) -> S) = mutableState.update(block)

    fun sendEvent(event: E) {
        viewModelScope.launch { events.send(event) }
    }

    fun observeEvents(owner: LifecycleOwner, observer: (E) -> Unit) {
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and events sent in between
            // stay in the channel.
            events.receiveAsFlow().flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { observer(it) }
        }
    }
}
