package com.renmero.mobile.android.feature.slot.ui

/**
 * A tap or load handler that takes and returns nothing, as the slot picker's address row and the
 * responsive banner take them (written from those callers; no file declared it).
 */
typealias NoOpAction = () -> Unit
