package com.renmero.mobile.android.core.common.ui

/**
 * A screen host with a bottom navigation bar that a screen may hide.
 */
interface BottomNavigationContainer {
    fun hide()
}
