/*
 * Shared slot-screen pieces, each a thin wrapper that fills a design-system card, banner or empty
 * state with fixed resource strings and icons. Each composable builds its own padding inside:
 * medium horizontal spacing from a dimension resource plus one vertical gap from Spacing, so
 * callers pass no modifier. Click callbacks go straight to the wrapped component's button.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.feature.slot.R

/**
 * A single top-level instance shared by every reader. addressId wraps a fixed reference string,
 * and additionalInformation is left unset.
 */
val sampleDeliveryAddress =
    DeliveryAddress(
        addressId = AddressReference("7239713"),
        fullAddress = "12, Sample Street, Exampleton, United Kingdom, EX1 2AB.",
        addressName = "12, Sample",
    )

/**
 * Unpacks the domain address into plain strings for AddressCard. addressId is not passed on, so
 * the card never knows which stored address it shows.
 */
@Composable
internal fun DeliveryAddressSection(
    address: DeliveryAddress,
    onChangeClick: () -> Unit,
) {
    AddressCard(
        fullAddress = address.fullAddress,
        addressName = address.addressName,
        additionalInformation = address.additionalInformation,
        onChangeClick = onChangeClick,
    )
}

/**
 * additionalInformation may be null and is passed through as the detail text. The only vertical
 * padding is below the card, which separates it from what follows. Callers cannot add a modifier.
 */
@Composable
internal fun AddressCard(
    fullAddress: String,
    addressName: String,
    additionalInformation: String?,
    onChangeClick: () -> Unit,
) {
    ChangeAddressCard(
        modifier =
            Modifier
                .testTag("selected_location_card_test_tag")
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_medium),
                    end = dimensionResource(id = R.dimen.spacing_medium),
                    bottom = Spacing.spacing5(),
                ),
        fullAddress = fullAddress,
        addressName = addressName,
        detailText = additionalInformation,
        buttonText = stringResource(id = R.string.change_delivery_address_action),
        onClick = onChangeClick,
    )
}

/**
 * The only public composable here. The given error text becomes the title. The retry button is
 * always enabled, so each tap calls onRetryClick again.
 */
@Composable
fun ErrorWithRetry(
    error: String,
    onRetryClick: () -> Unit,
) {
    EmptyOrError(
        title = error,
        modifier =
            Modifier.padding(
                start = dimensionResource(id = R.dimen.spacing_medium),
                end = dimensionResource(id = R.dimen.spacing_medium),
                top = Spacing.spacing7(),
            ),
        primaryText = stringResource(id = R.string.retry_button),
        onPrimaryClick = onRetryClick,
        primaryEnabled = true,
    )
}

/**
 * Takes no input, because the icon and text are fixed resources. fillMaxWidth comes before
 * padding, so the banner spans the full width and the side padding insets it from within.
 */
@Composable
internal fun GreenVanFooter() {
    AlertBanner(
        modifier =
            Modifier
                .testTag(tag = "green_van_footer_test_tag")
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_medium),
                    top = Spacing.spacing5(),
                    end = dimensionResource(id = R.dimen.spacing_medium),
                ),
        status = AlertBannerStatus.Info,
        icon = R.drawable.ic_green_van,
        text = stringResource(id = R.string.green_van_footer_title),
    )
}

/**
 * The address's full text is the description, so the empty state names the address that has no
 * slots. The button calls onChangeClick. The icon comes from the droplets module's resources.
 */
@Composable
internal fun NoSlotsMessage(
    address: DeliveryAddress,
    onChangeClick: () -> Unit,
) {
    EmptyOrError(
        modifier =
            Modifier
                .testTag(tag = "no_slots_component_test_tag")
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_medium),
                    end = dimensionResource(id = R.dimen.spacing_medium),
                    top = Spacing.spacing7(),
                ),
        title = stringResource(id = R.string.empty_time_slots_screen_message),
        description = address.fullAddress,
        primaryText = stringResource(id = R.string.shipping_address_select_delivery_address_action),
        iconRes = com.renmero.mobile.android.core.droplets.R.drawable.ic_pd_bag_and_location,
        onPrimaryClick = onChangeClick,
        primaryEnabled = true,
    )
}

/**
 * Like the footer, but with space below instead of above, and with no test tag.
 */
@Composable
internal fun InfoBanner() {
    AlertBanner(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_medium),
                    end = dimensionResource(id = R.dimen.spacing_medium),
                    bottom = Spacing.spacing5(),
                ),
        status = AlertBannerStatus.Info,
        icon = R.drawable.ic_info_round,
        text = stringResource(id = R.string.choose_delivery_slot_subtitle),
    )
}
