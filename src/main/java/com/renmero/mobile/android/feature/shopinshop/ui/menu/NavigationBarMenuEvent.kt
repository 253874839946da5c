/*
 * Events the menu emits: dismiss it, or open a deeplink Uri.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu

import android.net.Uri

internal sealed class NavigationBarMenuEvent {
    data object Dismiss : NavigationBarMenuEvent()
    data class LaunchDeeplink(val uri: Uri) : NavigationBarMenuEvent()
}
