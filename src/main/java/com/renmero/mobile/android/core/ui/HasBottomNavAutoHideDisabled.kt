package com.renmero.mobile.android.core.ui

/**
 * Marker interface to disable auto-hide bottom navigation behaviour.
 */
interface HasBottomNavAutoHideDisabled
