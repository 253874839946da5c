/*
 * Gives a design-time preview that renders the notifications composable inside the Material theme
 * with an empty notification list.
 */
package com.renmero.mobile.android.core.ui.salt.notification

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun SaltNotificationsPreview() {
    MaterialTheme {
        SaltNotifications(SaltNotificationList(emptyList()))
    }
}
