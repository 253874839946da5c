/*
 * Shows a notification's card inside an animated visibility scope, with swipe movement turned off
 * while the close button still works.
 */
package com.renmero.mobile.android.core.ui.salt.notification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.SaltNotificationAnimatedContent(notificationData: SaltNotificationData) {
    SaltNotificationCard(notificationData, isEnabled = false)
}
