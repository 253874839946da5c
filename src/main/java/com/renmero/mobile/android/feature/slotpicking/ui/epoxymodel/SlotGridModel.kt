/*
 * A marker type; the divider decorator treats models implementing it as grid cells.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

internal interface SlotGridModel
