/*
 * Declares a provider that creates a PendingIntent without taking any arguments.
 */
package com.renmero.mobile.android.core.common.navigation

import android.app.PendingIntent

interface NavigationIntentProvider {
    fun createPendingIntent(): PendingIntent
}
