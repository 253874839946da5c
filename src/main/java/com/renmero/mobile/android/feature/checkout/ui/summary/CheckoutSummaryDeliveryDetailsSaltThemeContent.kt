/*
 * Applies SaltTheme around the checkout summary's delivery-details section. Content passes its
 * four constructor values unchanged to CheckoutSummaryDeliveryDetailsScreenContent and calls that
 * object's Content inside the theme block, so the screen content draws under the theme.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.deliverydetails.AgeConfirmationUiModel
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel

class CheckoutSummaryDeliveryDetailsSaltThemeContent internal constructor(
    private val deliveryDetails: DeliveryDetailsUiModel,
    private val deliveryTitle: String,
    private val ageConfirmation: AgeConfirmationUiModel,
    private val activity: CheckoutSummaryActivity,
) {

    @Composable
    fun Content() {
        SaltTheme {
            // A new screen-content object is built each time this block recomposes; it holds only
            // the passed values, so no state is lost.
            CheckoutSummaryDeliveryDetailsScreenContent(
                deliveryDetails = deliveryDetails,
                deliveryTitle = deliveryTitle,
                ageConfirmation = ageConfirmation,
                activity = activity,
            ).Content()
        }
    }
}
