/*
 * Empty internal class with no members; the navigator takes one in its constructor.
 */
package com.renmero.mobile.android.feature.subscriptions.navigation

internal class DeliveryPassSettingsActivityLauncher
