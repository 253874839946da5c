/*
 * Drives the timer that advances the banner carousel. scheduleNext replaces the pending timer with
 * runJob, which waits, calls onNext when playing, not dragged, not user-paused and enabled, then
 * schedules itself again. observeIsDraggable and observeIsPressed turn press and drag changes into
 * pauses and restarts. Both paths share the isPlaying, isLongClick and isUserPaused flags.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class HorizontalBannerManager(
    private val coroutineScope: CoroutineScope,
    private val isPlaying: MutableState<Boolean>,
    private val isUserPaused: MutableState<Boolean>,
    private val isLongClick: MutableState<Boolean>,
    private val isPressed: State<Boolean>,
    private val isDraggable: State<Boolean>,
    private val onNext: suspend () -> Unit,
) {
    private var autoPlayJob: Job? = null
    var longClickActive = false
    var autoPlayEnabled = true

    private val autoPlayDelay = 5_000L
    private val resumeDelay = 2_500L
    private val longClickDelay = 10_000L
    private val pressDelay = 600L

    /**
     * Cancels the old job before storing the new one, so a call replaces the pending timer instead
     * of adding a second chain.
     */
    fun scheduleNext(delayMs: Long) {
        coroutineScope.launch {
            if (autoPlayJob?.isActive == true) {
                autoPlayJob?.cancel()
            }
            autoPlayJob = coroutineScope.launch { runJob(delayMs) }
        }
    }

    fun observeIsDraggable() {
        coroutineScope.launch {
            // snapshotFlow emits the current value first, then each change.
            snapshotFlow { isDraggable.value }.collect { dragging ->
                if (!isUserPaused.value) {
                    if (dragging) {
                        autoPlayJob?.cancel()
                    } else {
                        // For example, with longClickActive true, the next page comes 10 000 ms
                        // after a drag ends.
                        scheduleNext(if (longClickActive) longClickDelay else autoPlayDelay)
                    }
                }
            }
        }
    }

    fun observeIsPressed() {
        coroutineScope.launch {
            snapshotFlow { isPressed.value }.collect { pressed ->
                handlePressed(pressed)
            }
        }
    }

    private suspend fun handlePressed(pressed: Boolean) {
        // On release, waits only resumeDelay (2.5 s), and skips this while dragging because the
        // drag observer reschedules when the drag ends.
        if (!pressed) {
            isLongClick.value = false
            if (!isUserPaused.value) {
                isPlaying.value = true
                if (!isDraggable.value) {
                    scheduleNext(resumeDelay)
                }
            }
            return
        }

        // A press held for longer than pressDelay counts as a long click and pauses auto-play
        delay(pressDelay)
        // A press released within 600 ms stops here, leaving play untouched.
        if (!isPressed.value) return

        // A press held during a drag is not a long click.
        isLongClick.value = !isDraggable.value

        if (!isDraggable.value && !isUserPaused.value) {
            autoPlayJob?.cancel()
            isPlaying.value = false
        }
    }

    private suspend fun runJob(delayMs: Long) {
        delay(delayMs)
        // yield is a cancellation point, so a job cancelled right after its delay stops before
        // advancing.
        yield()
        if (isPlaying.value && !isDraggable.value && !isUserPaused.value && autoPlayEnabled) {
            // onNext runs in its own coroutine, so cancelling autoPlayJob doesn't stop an advance
            // already under way.
            coroutineScope.launch { onNext() }
        }
        yield()

        // Reschedule the next auto-play step
        autoPlayJob = coroutineScope.launch {
            runJob(
                if (longClickActive) longClickDelay else autoPlayDelay,
            )
        }
    }
}
