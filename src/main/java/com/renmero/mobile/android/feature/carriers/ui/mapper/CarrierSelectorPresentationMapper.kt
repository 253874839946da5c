/*
 * Builds the carrier selector state from the home-delivery slots only, with one option per carrier
 * and that carrier's cheapest charge as its subtitle. Other delivery methods in the map are
 * ignored. The mapper keeps no state, and the injected formatter turns the winning charge into
 * display text.
 */
package com.renmero.mobile.android.feature.carriers.ui.mapper

import android.content.res.Resources

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.feature.carriers.ui.DeliverySelectorViewState
import com.renmero.mobile.android.feature.carriers.ui.SelectorDisplayMode
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots

import javax.inject.Inject

internal class CarrierSelectorPresentationMapper @Inject constructor(
    private val resources: Resources,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
) {

    /**
     * One option per carrier of the home-delivery slots, its subtitle the carrier's lowest slot
     * charge; the first columnsCount are shown, the rest only in the carriers sheet.
     */
    fun map(
        slotsByMethod: Map<DeliveryMethod, Pair<DeliveryLocation, AvailabilitySlots?>>,
        selectedId: String?,
        columnsCount: Int,
    ): DeliverySelectorViewState {
        // A missing HOME_DELIVERY entry or a null slot set leaves slots null, which gives an empty
        // option list.
        val slots = slotsByMethod[DeliveryMethod.HOME_DELIVERY]?.second
        // For each carrier, the charges of its slots are compared by amount and the smallest is
        // kept. Slots without a charge are skipped, so a carrier with no charged slots gets an
        // empty subtitle.
        val options = slots?.carrierDetails.orEmpty().map { carrier ->
            val lowestCharge = slots?.allSlots.orEmpty()
                .filter { it.carrierId == carrier.carrierId }
                .mapNotNull { it.charge }
                .minByOrNull { it.amount }
            DeliveryOptionViewState.Carrier(
                id = carrier.carrierId,
                title = carrier.name,
                subtitle = lowestCharge?.let { moneyPresentationFormatter.formatMoney(it) }.orEmpty(),
                imageUrl = carrier.iconUrl,
            )
        }
        // With columnsCount 3 and five carriers, three options are displayed, all five go to
        // allOptions and the sheet, and the show-all button appears; with three carriers the
        // button does not appear. A null selectedId falls back to the first option's id.
        return DeliverySelectorViewState(
            displayedOptions = options.take(columnsCount),
            allOptions = options,
            showAllDeliveryProvidersButton = options.size > columnsCount,
            selectedId = selectedId ?: options.first().id,
            displayMode = SelectorDisplayMode.Carriers,
            carriersColumnsCount = columnsCount,
            carriersSheetState = options,
        )
    }
}
