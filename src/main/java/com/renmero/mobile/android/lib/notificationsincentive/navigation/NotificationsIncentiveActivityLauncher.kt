package com.renmero.mobile.android.lib.notificationsincentive.navigation

/**
 * Has no constructor parameters, members or behaviour.
 */
internal class NotificationsIncentiveActivityLauncher
