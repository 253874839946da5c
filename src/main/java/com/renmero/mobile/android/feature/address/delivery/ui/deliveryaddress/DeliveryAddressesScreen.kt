/*
 * Shows the delivery address screen in Compose and picks one of three layouts from the view state:
 * a centred error message, a loading screen, or a scrolling list. In the success case the list
 * holds, in order, a spacer as tall as the app bar, a subscription banner, a booked-slot banner,
 * one row per delivery location, an optional heading and an add-address button. The screen keeps
 * no state of its own. It reads the three State inputs during composition, so a change to any of
 * them recomposes it, and it passes every click out through the callbacks.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.subscription.util.toAlertBannerState

@Composable
fun DeliveryAddressesScreen(
    state: State<DeliveryAddressViewState>,
    subscription: State<Subscription>,
    bookedSlotInfoText: State<CharSequence>,
    appBarHeightPx: Int,
    onAddressClick: (DeliveryAddressLocation) -> Unit,
    onSlotClick: (DeliveryAddressLocation) -> Unit,
    onBannerClick: (Subscription) -> Unit,
) {
    SaltTheme {
        // The value is read once into a local so the when can smart-cast it to Success, which is
        // what makes deliveryLocations and currentProfile reachable in that branch.
        val currentState = state.value
        Scaffold {
            // Only the three shown subtypes are handled, and each fills the whole Scaffold
            // content.
            when (currentState) {
                is DeliveryAddressViewState.GeneralError -> Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The column fills the height and centres vertically, so the error message
                    // sits in the middle of the screen.
                    EmptyOrError(
                        message = stringResource(R.string.deliveryAddresses_generalError),
                        modifier =
                            Modifier.padding(
                                horizontal = dimensionResource(id = R.dimen.zoneTransitioning_horizontalPadding),
                                vertical = Spacing.spacing5,
                            ),
                    )
                }

                is DeliveryAddressViewState.Loading -> AnnouncingLoadingScreen()
                is DeliveryAddressViewState.Success -> {
                    val itemSpacing = Spacing.spacing6
                    val contentPadding =
                        PaddingValues(
                            horizontal = dimensionResource(id = R.dimen.zoneTransitioning_horizontalPadding),
                            vertical = Spacing.spacing5,
                        )
                    val context = LocalContext.current

                    LazyColumn(
                        contentPadding = contentPadding,
                    ) {
                        // Keeps the first entry clear of the app bar
                        item {
                            // The app bar height comes in pixels and is converted with the current
                            // density, so 168px at density 2.0 becomes an 84dp spacer.
                            Spacer(
                                modifier = Modifier.height(with(LocalDensity.current) { appBarHeightPx.toDp() }),
                            )
                        }

                        // Both banners are added whatever the location count, so they still show
                        // when the list of locations is empty.
                        passBanner(
                            subscription = subscription.value,
                            onBannerClick = onBannerClick,
                        )

                        slotBanner(
                            message = bookedSlotInfoText.value,
                        )

                        // Each location becomes one row. Both of its callbacks receive the same
                        // location, so the caller can only tell a row tap from a slot tap by which
                        // callback fires.
                        items(currentState.deliveryLocations) { location ->
                            DeliveryAddressItem(
                                model = location,
                                modifier = Modifier.padding(top = itemSpacing),
                                onClick = {
                                    onAddressClick(location)
                                },
                                onSlotClick = {
                                    onSlotClick(location)
                                },
                            )
                        }
                        // The heading is added only when there is at least one location, and it
                        // sits between the rows and the button. With no locations the list is just
                        // the spacer, the two banners and the button.
                        if (currentState.deliveryLocations.isNotEmpty()) {
                            item {
                                SaltListItem(
                                    heading = context.getString(R.string.deliveryAddress_optionalAddressesText),
                                    type = ListItemTypes.Heading,
                                    modifier = Modifier.padding(top = itemSpacing),
                                )
                            }
                        }
                        addAddressButton(
                            success = currentState,
                            onAddressClick = onAddressClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds the add-address button as the last list item. The button is Primary when there are no
 * locations and Secondary otherwise, so an empty list gets the stronger style. A click sends
 * success.currentProfile through the same onAddressClick used by the existing rows, so that
 * callback receives a location both for an existing address and for a new one.
 */
private fun LazyListScope.addAddressButton(
    success: DeliveryAddressViewState.Success,
    onAddressClick: (DeliveryAddressLocation) -> Unit,
) {
    item {
        SaltButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing6),
            text = stringResource(id = R.string.deliveryAddresses_addNewAddress),
            type = if (success.deliveryLocations.isEmpty()) SaltButtonType.Primary else SaltButtonType.Secondary,
            onClick = {
                onAddressClick(success.currentProfile)
            },
        )
    }
}

/**
 * The subscription is mapped to a banner state with the app resources, and the message, action and
 * status come from that state through the with receiver. A tap hands back the same subscription
 * object that built the banner. The test tag lets UI tests find this banner.
 */
private fun LazyListScope.passBanner(subscription: Subscription, onBannerClick: (Subscription) -> Unit) {
    item {
        val context = LocalContext.current

        with(subscription.toAlertBannerState(context.resources)) {
            AlertBanner(
                modifier = Modifier.testTag("delivery_pass_banner_test_tag"),
                text = message,
                actionText = action,
                actionTextStyle = SaltTypography.subtitle,
                status = status,
                icon = R.drawable.ic_subscription,
                listener = { onBannerClick(subscription) },
            )
        }
    }
}

/**
 * The slot banner always uses the success status and has no action text. The CharSequence is
 * flattened with toString, so any styling spans on it are dropped.
 */
private fun LazyListScope.slotBanner(message: CharSequence) {
    item {
        AlertBanner(
            modifier =
                Modifier
                    .padding(top = Spacing.spacing5)
                    .testTag("delivery_slot_banner_test_tag"),
            text = message.toString(),
            actionTextStyle = SaltTypography.caption,
            status = AlertBannerStatus.Success,
        )
    }
}
