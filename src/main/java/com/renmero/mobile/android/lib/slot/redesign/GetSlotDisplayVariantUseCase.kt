/*
 * Contract supplying the SlotsUiDisplayVariant for the slot screens.
 */
package com.renmero.mobile.android.lib.slot.redesign

import com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant

interface GetSlotDisplayVariantUseCase {
    /**
     * Not declared operator, so callers must write invoke() explicitly.
     */
    fun invoke(): SlotsUiDisplayVariant
}
