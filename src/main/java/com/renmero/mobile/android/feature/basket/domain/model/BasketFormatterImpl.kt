/*
 * Derives display values for a basket from Android string resources and its checkout data.
 * getDeliveryDetails turns the checkout's delivery and fulfillment into a DeliveryDetails variant
 * chosen by slot type. formatTotalPrice and formatDeliverySlot both fill a string resource with
 * the count from getItemCount, which depends on a feature flag read on each call.
 */
package com.renmero.mobile.android.feature.basket.domain.model

import android.content.res.Resources

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.DeliveryDetails
import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.common.resources.ResourceMapper
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.lib.basket.domain.model.BasketFormatter
import com.renmero.mobile.core.basket.domain.model.Basket

@StabilityInferred(parameters = 0)
@OpenForTesting
class BasketFormatterImpl(
    private val resources: Resources,
    private val resourceMapper: ResourceMapper,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : BasketFormatter {

    /**
     * Held under the interface type and called like a function to query flags.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun getDeliveryDetails(basket: Basket) = with(basket.checkout) {
        // If either part is missing, the result is null rather than a partly filled object.
        if (delivery == null || fulfillment == null) {
            null
        } else {
            // Both branches copy the same address fields, with a null additionalInfo becoming an
            // empty string; Standard adds the time window and OnDemand adds its on-demand
            // properties.
            when (fulfillment.slot) {
                is Slot.Standard -> DeliveryDetails.Standard(
                    name = delivery.address.name,
                    additionalInfo = delivery.address.additionalInfo.orEmpty(),
                    details = delivery.address.details,
                    timeWindow = fulfillment.slot.timeWindow,
                    deliveryMethod = fulfillment.slot.deliveryMethod,
                    collectionInstructions = delivery.collectionInstructions,
                    externalAddress = fulfillment.externalAddress,
                    carrierInfo = fulfillment.slot.carrierInfo,
                )
                is Slot.OnDemand -> DeliveryDetails.OnDemand(
                    name = delivery.address.name,
                    additionalInfo = delivery.address.additionalInfo.orEmpty(),
                    details = delivery.address.details,
                    collectionInstructions = delivery.collectionInstructions,
                    onDemandProperties = fulfillment.slot.onDemandProperties,
                    deliveryMethod = fulfillment.slot.deliveryMethod,
                    externalAddress = fulfillment.externalAddress,
                    carrierInfo = fulfillment.slot.carrierInfo,
                )
            }
        }
    }

    override fun formatTotalPrice(
        basket: Basket,
    ): String = resources.getString(R.string.basket_formatterTitleFormat, getItemCount(basket))

    /**
     * With the flag on, the basket-level ageRestriction is used; otherwise the largest non-null
     * item ageRestriction is used, so items with 16, null and 18 give 18. A null from either path,
     * including an empty item list, falls back to 0.
     */
    override fun getItemCount(
        basket: Basket,
    ): Int = if (isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
        basket.ageRestriction
    } else {
        basket.items
            .mapNotNull { it.ageRestriction }
            .maxOrNull()
    } ?: 0

    override fun formatDeliverySlot(
        basket: Basket,
    ): String {
        // The format resource is chosen by resourceMapper.isTwo(), and either one receives
        // getItemCount as its only argument.
        val deliverySlotStringRes = if (resourceMapper.isTwo()) {
            R.string.basket_formatterSlotTime_start_end
        } else {
            R.string.basket_formatterSlotTimeOnly_start_end
        }

        return resources.getString(deliverySlotStringRes, getItemCount(basket))
    }
}
