/*
 * Connects the shared deliveryDetailsScreen composable to the checkout summary activity. The ui
 * models and title pass through as they are. The screen's two callbacks are bound references to
 * the activity's openAgeConfirmationDetails and setSlotReservationTimeToUpdate, so user actions on
 * the screen run those methods on this activity instance.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.deliveryDetailsScreen
import com.renmero.mobile.android.core.ui.deliverydetails.AgeConfirmationUiModel
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel

class CheckoutSummaryDeliveryDetailsScreenContent internal constructor(
    private val deliveryDetails: DeliveryDetailsUiModel,
    private val deliveryTitle: String,
    private val ageConfirmation: AgeConfirmationUiModel,
    private val activity: CheckoutSummaryActivity,
) {

    @Composable
    fun Content() {
        deliveryDetailsScreen(
            deliveryDetails = deliveryDetails,
            ageConfirmation = ageConfirmation,
            deliveryTitle = deliveryTitle,
            openAgeConfirmationDetails = activity::openAgeConfirmationDetails,
            setSlotReservationTimeToUpdate = activity::setSlotReservationTimeToUpdate,
        )
    }
}
