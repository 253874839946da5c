/*
 * Draws one notification as a card with its message and a close button, and lets the user swipe it
 * towards the end edge to dismiss it. A remembered Animatable holds the card's horizontal offset.
 * Drag deltas snap that offset, and when the drag stops the card either reports dismissal through
 * the notification data or animates back to zero. The card's width is the screen width capped by a
 * dimension resource, and the dismiss threshold is an integer resource read as a percentage of
 * that width.
 */
package com.renmero.mobile.android.core.ui.salt.notification

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Spacing
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun SaltNotificationCard(
    notificationData: SaltNotificationData,
    isEnabled: Boolean
) {

    val coroutineScope = rememberCoroutineScope()
    // Offset in pixels, kept across recompositions. It starts at 0, and drags never push it below
    // 0.
    val offsetX = remember { Animatable(initialValue = 0f) }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val cardWidth = minOf(configuration.screenWidthDp.dp, dimensionResource(R.dimen.salt_notification_card_max_width))
    val cardWidthInPx = with(density) { cardWidth.toPx() }
    // The resource holds a whole percentage, so for example 40 becomes 0.4 of the card width.
    val cardDismissPercentage = integerResource(R.integer.salt_notification_card_dismiss_percentage) / 100f

    // Flips the drag delta so the card moves towards the end edge in both layout directions
    val layoutDirectionFactor = when (LocalLayoutDirection.current) {
        LayoutDirection.Rtl -> -1
        LayoutDirection.Ltr -> 1
    }

    val closeContentDescription = stringResource(R.string.salt_notification_close_content_description)

    Card(
        modifier = Modifier
            .testTag("notification_card")
            .width(cardWidth)
            .height(IntrinsicSize.Min)
            .offset { IntOffset(offsetX.value.roundToInt(), 0) }
            .padding(start = Spacing.spacing6, top = Spacing.spacing5, end = Spacing.spacing6)
            .draggable(
                state = rememberDraggableState { delta ->
                    // If dragging not allowed, don't move the card
                    if (isEnabled) {
                        coroutineScope.launch {
                            // The max with 0 keeps the card from moving past its resting place
                            // towards the start edge. For example, an offset of 10 with an
                            // adjusted delta of -30 gives 0.
                            offsetX.snapTo(max(0f, offsetX.value + delta * layoutDirectionFactor))
                        }
                    }
                },
                orientation = Orientation.Horizontal,
                onDragStarted = {
                    notificationData.onDragStarted()
                },
                onDragStopped = {
                    if (abs(offsetX.value) / cardWidthInPx > cardDismissPercentage) {
                        notificationData.onDismiss()
                    } else {
                        // onDragStopped runs in a coroutine, so the spring-back animation can
                        // suspend here without launching on the remembered scope.
                        offsetX.animateTo(0f)
                    }
                }
            ),
        elevation = dimensionResource(R.dimen.salt_notification_card_elevation)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            Text(text = notificationData.message)
            // This dismisses regardless of isEnabled, so the button still works when swiping is
            // turned off.
            IconButton(onClick = { notificationData.onDismiss() }) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = closeContentDescription)
            }
        }
    }
}
