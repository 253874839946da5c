/*
 * Holds the 400 ms pause that updateQuantity takes before showing its loading state.
 */
package com.renmero.mobile.android.feature.quickadd.ui

internal const val UPDATE_STATE_DELAY = 400L
