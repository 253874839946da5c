/*
 * Marker interface adding nothing beyond the tracking contract it extends.
 */
package com.renmero.mobile.android.lib.notification.api

import com.renmero.mobile.android.core.notification.NotificationTracking

interface AdobeNotification : NotificationTracking
