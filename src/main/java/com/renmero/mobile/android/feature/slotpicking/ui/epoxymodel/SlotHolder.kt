/*
 * An interface for types that expose an optional standard priced slot.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

internal interface SlotHolder {
  val standardSlot: PricedSlot.Standard?
}
