/*
 * Shows a notification as a card that fades in and out. AnimatedNotificationGraphic ties
 * visibility to whether data is null and keeps the last data so the fade-out still has content to
 * draw. NotificationGraphic lays the card out as one row: a status-coloured strip with the status
 * icon, the sequence text, and an optional close icon. Both the card and the close icon call the
 * same onCloseAction.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun AnimatedNotificationGraphic(data: NotificationData?) {
    val enterTransition = fadeIn()
    val exitTransition = fadeOut()
    // Keeps the last non-null data so the exit animation can still render it
    val notificationDataRef = remember { Ref<NotificationData>() }
    // For example, data A followed by null leaves A in the ref, so the fading card still shows A;
    // the next non-null value replaces it.
    notificationDataRef.value = data ?: notificationDataRef.value

    // Visibility follows the incoming data and not the ref, so a null starts the exit fade while
    // the ref still holds the old content.
    AnimatedVisibility(
        visible = data != null,
        enter = enterTransition,
        exit = exitTransition
    ) {
        // The ref is empty only if data has never been non-null, and then nothing is drawn.
        val localNotificationData = notificationDataRef.value ?: return@AnimatedVisibility
        NotificationGraphic(localNotificationData)
    }
}

@Composable
fun NotificationGraphic(notificationData: NotificationData) {
    // Tapping anywhere on the card calls the same onCloseAction as the close icon.
    Card(
        modifier = Modifier
            .testTag(NotificationGraphicTestTags.CARD)
            .clickable(onClick = notificationData.onCloseAction)
            .fillMaxWidth()
            .padding(10.dp),
        border = BorderStroke(dimensionResource(id = R.dimen.notification_stroke_width), colorResource(notificationData.status.colorRes)),
        elevation = dimensionResource(id = R.dimen.notification_elevation)
    ) {
        // The row takes the minimum intrinsic height of its children, so the strip's fillMaxHeight
        // stretches to match the text box, with a floor of 66dp.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .background(colorResource(notificationData.status.colorRes))
                    .defaultMinSize(minHeight = 66.dp)
                    .fillMaxHeight()
            ) {
                // Unspecified tint draws the drawable in its own colours, not tinted by content
                // colour.
                Icon(
                    painter = painterResource(notificationData.status.iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(12.dp),
                    tint = Color.Unspecified
                )
            }
            // weight(1f) gives the text all width left between the strip and the close column.
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.notification_background))
                    .weight(1f)
            ) {
                Text(
                    modifier = Modifier
                        .testTag(NotificationGraphicTestTags.TEXT)
                        .padding(horizontal = 15.dp, vertical = 10.dp),
                    text = notificationData.sequence.toString(),
                    style = SaltTypography.caption
                )
            }
            // The column keeps at least 32dp of width even when showClose is false, so the text
            // width does not change with it.
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.notification_background))
                    .defaultMinSize(minWidth = 32.dp)
            ) {
                if (notificationData.showClose) {
                    Icon(
                        painter = painterResource(R.drawable.close_cross),
                        contentDescription = null,
                        modifier = Modifier
                            .testTag(NotificationGraphicTestTags.CLOSE_BUTTON)
                            .padding(8.dp)
                            .clickable(onClick = notificationData.onCloseAction),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}
