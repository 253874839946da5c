/*
 * Picks how a list of priced slots is displayed in the saver slot experiment. The slots count as
 * mixed only when all of these hold: the SAVER_SLOTS flag is on, the method is home delivery, and
 * the list holds both saver and non-saver slots. Only in that case does the SAVER_SLOTS_VARIANT_B
 * flag choose between variant B and variant C. Every other case gets the control group.
 */
package com.renmero.mobile.android.feature.slot.domain

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.lib.slot.domain.DisplayVariant
import com.renmero.mobile.android.lib.slot.domain.GetSlotsDisplayVariantUseCase
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

class GetSlotsDisplayVariantUseCaseImpl(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : GetSlotsDisplayVariantUseCase {
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun getSlotsDisplayVariant(
        deliveryMethod: DeliveryMethod,
        slots: List<PricedSlot>,
    ): DisplayVariant {
        // Mixed means some slot's saver flag differs from the first slot's: [saver, saver] gives
        // false and [saver, regular] gives true. Because `&&` short-circuits, an empty list never
        // reaches `first()`.
        val hasMixedSaverSlots =
            isFeatureEnabled(FeatureFlag.SAVER_SLOTS) &&
                deliveryMethod == DeliveryMethod.HOME_DELIVERY &&
                slots.isNotEmpty() &&
                (slots.first() as PricedSlot.Standard).isSaverSlot.let { firstIsSaverSlot ->
                    slots.any { (it as PricedSlot.Standard).isSaverSlot != firstIsSaverSlot }
                }
        // Evaluated on every call, also when the control group is returned
        val isVariantB = isFeatureEnabled(FeatureFlag.SAVER_SLOTS_VARIANT_B)

        return when {
            hasMixedSaverSlots -> {
                when {
                    isVariantB -> DisplayVariant.VariantB
                    else -> DisplayVariant.VariantC
                }
            }
            else -> DisplayVariant.ControlGroup
        }
    }
}
