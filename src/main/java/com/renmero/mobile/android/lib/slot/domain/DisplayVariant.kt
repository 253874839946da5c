/*
 * Closed set of slot display variants that GetSlotsDisplayVariantUseCase chooses between.
 */
package com.renmero.mobile.android.lib.slot.domain

sealed class DisplayVariant {
    data object VariantB : DisplayVariant()
    data object VariantC : DisplayVariant()
    data object ControlGroup : DisplayVariant()
}
