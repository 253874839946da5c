/*
 * Navigates from the slot confirmation screen to the promotion screen. It uses that screen's
 * generated directions and takes the params' fragment as the navigation origin.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections
import com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationFragmentDirections
import com.renmero.mobile.android.lib.promotion.navigation.SlotConfirmationToPromotionParams

class SlotConfirmationToPromotionLauncher {

    fun launch(params: SlotConfirmationToPromotionParams) {
        // The arguments are positional: id, type, uuid and then source. Swapping two of the same
        // type would pass values to the wrong argument.
        val directions = SlotConfirmationFragmentDirections.actionSlotConfirmationFragmentToPromotionFragment(
            params.promotionId,
            params.promotionType,
            params.uuid,
            params.source,
        )

        // Navigation runs on the NavController of params.fragment, so that fragment must still be
        // attached to a NavHost.
        params.fragment.findNavController().navigateSafelyWithDirections(
            params.fragment,
            directions
        )
    }
}
