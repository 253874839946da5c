/*
 * Lays out a top area above a body and slides both upward as the body scrolls, collapsing the top.
 * Two remembered float states are shared with CollapsibleNestedScrollConnection: maxOffset holds
 * the measured top height, and offset stays within [-maxOffset, 0]. The body is placed at offset +
 * maxOffset, so it always sits directly under the top's lower edge.
 */
package com.renmero.mobile.android.core.ui.coordinator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.BoxScope
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@Composable
fun CollapsibleTopLayout(
    modifier: Modifier,
    reverseDirection: Boolean = false,
    topContent: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
) {
    val offset = remember { mutableFloatStateOf(0f) }
    val maxOffset = remember { mutableFloatStateOf(0f) }

    val nestedScrollConnection =
        remember {
            CollapsibleNestedScrollConnection(
                reverseDirection = reverseDirection,
                offsetState = offset,
                maxOffsetState = maxOffset,
            )
        }

    Box(
        modifier = modifier.fillMaxSize().nestedScroll(nestedScrollConnection),
    ) {
        // Size is measured before the offset modifier, so maxOffset is the top's full height
        // however far it is shifted.
        Box(
            modifier =
                Modifier
                    .onSizeChanged { size -> maxOffset.floatValue = size.height.toFloat() }
                    .offset { IntOffset(0, offset.floatValue.roundToInt()) },
            content = topContent,
        )
        // For example, a top height of 200 and an offset of -50 place the body at y 150.
        Box(
            modifier = Modifier.offset { IntOffset(0, offset.floatValue.roundToInt() + maxOffset.floatValue.roundToInt()) },
            content = bodyContent,
        )
    }
}

// Moves the offset by delta, kept within [-max, 0], and returns the scroll actually consumed.
internal fun applyScrollDelta(
    offsetState: MutableFloatState,
    maxOffsetState: MutableFloatState,
    delta: Float,
): Offset {
    val initial = offsetState.floatValue
    // For example, offset -30, max 200 and delta -250 clamp to -200. Before the top is measured,
    // max is 0, so the offset stays at 0.
    val newOffset = (initial + delta).coerceIn(-maxOffsetState.floatValue, 0f)
    offsetState.floatValue = newOffset
    // Returning only the applied change, -170 in the example above, lets the rest of the delta
    // pass to the child.
    return Offset(0f, newOffset - initial)
}
