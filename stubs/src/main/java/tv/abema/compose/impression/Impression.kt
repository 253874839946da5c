// Stand-in for tv.abema:compose-impression (not on Maven Central): reports each keyed item once, after it has stayed visible long enough.
package tv.abema.compose.impression

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** Tracks which keyed items are on screen and emits a key once it counts as seen. */
interface ImpressionState {
    val impressFlow: SharedFlow<Any>

    /** [visibleRatio] is the share (0..1) of the item's area that is currently visible. */
    fun onVisibilityChange(key: Any, visibleRatio: Float)

    fun onDispose(key: Any)
}

/**
 * An item counts as seen once at least [visibleRatio] of it has been visible for [impressionDuration]
 * ms; visibility is checked every [checkInterval] ms while the lifecycle is at least STARTED. Each key
 * is emitted once until [clear].
 */
class DefaultImpressionState(
    lifecycle: Lifecycle,
    private val impressionDuration: Long = 1000L,
    private val checkInterval: Long = 1000L,
    private val visibleRatio: Float = 0.5F,
) : ImpressionState {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    override val impressFlow: SharedFlow<Any> = flow

    // Keys that are visible enough, with the time they became so.
    private val visibleSince = LinkedHashMap<Any, Long>()
    private val reported = HashSet<Any>()

    init {
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    val now = System.currentTimeMillis()
                    val seen = synchronized(this@DefaultImpressionState) {
                        val due = visibleSince.filterValues { now - it >= impressionDuration }.keys.toList()
                        due.forEach {
                            visibleSince.remove(it)
                            reported.add(it)
                        }
                        due
                    }
                    seen.forEach { flow.emit(it) }
                    delay(checkInterval)
                }
            }
        }
    }

    @Synchronized
    override fun onVisibilityChange(key: Any, visibleRatio: Float) {
        if (key in reported) return
        if (visibleRatio > 0F && visibleRatio >= this.visibleRatio) {
            if (key !in visibleSince) visibleSince[key] = System.currentTimeMillis()
        } else {
            visibleSince.remove(key)
        }
    }

    @Synchronized
    override fun onDispose(key: Any) {
        visibleSince.remove(key)
    }

    /** Forgets every reported and pending key, so items may be reported again. */
    @Synchronized
    fun clear() {
        visibleSince.clear()
        reported.clear()
    }
}

/** Calls [onImpression] with [key] once the item has been seen, as [state] decides. */
fun <T : Any> Modifier.impression(
    key: T,
    state: ImpressionState,
    onImpression: (key: T) -> Unit,
): Modifier = composed {
    val view = LocalView.current
    val callback = rememberUpdatedState(onImpression)
    LaunchedEffect(key, state) {
        state.impressFlow.collect { if (it == key) callback.value(key) }
    }
    DisposableEffect(key, state) {
        onDispose { state.onDispose(key) }
    }
    onGloballyPositioned { coordinates ->
        val area = coordinates.size.width.toFloat() * coordinates.size.height.toFloat()
        val bounds = coordinates.boundsInWindow()
        val window = android.graphics.Rect()
        val ratio = if (area > 0F && view.getGlobalVisibleRect(window)) {
            val width = minOf(bounds.right, window.right.toFloat()) - maxOf(bounds.left, window.left.toFloat())
            val height = minOf(bounds.bottom, window.bottom.toFloat()) - maxOf(bounds.top, window.top.toFloat())
            if (width > 0F && height > 0F) width * height / area else 0F
        } else {
            0F
        }
        state.onVisibilityChange(key, ratio)
    }
}

@Composable
fun rememberImpressionState(): MutableState<ImpressionState> {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    return remember { mutableStateOf<ImpressionState>(DefaultImpressionState(lifecycle)) }
}

@Composable
fun rememberDefaultImpressionState(): DefaultImpressionState {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    return remember { DefaultImpressionState(lifecycle) }
}
