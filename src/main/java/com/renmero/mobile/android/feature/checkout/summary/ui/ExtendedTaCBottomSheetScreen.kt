/*
 * Builds the extended terms-and-conditions bottom sheet as one lazy list: a sticky header, the
 * consent block, a place-order button and a close button, each drawn by a small holder class that
 * is given the list item scope. ExtendedTaCBottomSheetScreen reads the view model's current state,
 * wraps the content in SaltTheme and passes state fields and view-model method references down.
 * Nothing here holds state, so every toggle or tap goes to the view model, and the sheet redraws
 * from the state it produces.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.LocalSaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.checkout.summary.domain.model.ConsentUI

/**
 * The opt-in is required by stickyHeader. Every callback defaults to a no-op, so callers such as
 * previews can leave out the ones they don't need.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ExtendedTaCBottomSheetContent(
    agreeToAllConsent: ConsentUI,
    consents: List<ConsentUI>,
    privacyText: String,
    agreeToAllChecked: Boolean,
    onAgreeToAllCheckChange: (Boolean) -> Unit = {},
    onConsentChanged: (Boolean, Int) -> Unit = { _, _ -> },
    onLinkClicked: (String) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onPlaceOrderClick: () -> Unit = {},
) {
    LazyColumn(
        modifier = Modifier.background(color = LocalSaltColors.current.background),
    ) {
        // The header stays pinned while the consents scroll under it. It gets the same close
        // callback as the bottom Close button, so both trigger the same action.
        stickyHeader {
            ExtendedTaCStickyHeader(onCloseClick = onCloseClick).Content(this)
        }
        item {
            ExtendedTaCConsentItem(
                agreeToAllConsent = agreeToAllConsent,
                consents = consents,
                privacyText = privacyText,
                onAgreeToAllCheckChange = onAgreeToAllCheckChange,
                onConsentChanged = onConsentChanged,
                agreeToAllChecked = agreeToAllChecked,
                onLinkClicked = onLinkClicked,
            ).Content(this)
        }
        item {
            ExtendedTaCPlaceOrderItem(onPlaceOrderClick = onPlaceOrderClick).Content(this)
        }
        item {
            ExtendedTaCCloseItem(onCloseClick = onCloseClick).Content(this)
        }
    }
}

@Composable
internal fun ExtendedTaCBottomSheetScreen(viewModel: ExtendedTaCViewModel) {
    SaltTheme {
        // privacyUrl may be null and is replaced with an empty string before it reaches the
        // content.
        val state = viewModel.state.value
        ExtendedTaCBottomSheetContent(
            agreeToAllConsent = state.agreeToAllConsent,
            consents = state.consents,
            privacyText = state.privacyUrl.orEmpty(),
            agreeToAllChecked = state.invalidState,
            onAgreeToAllCheckChange = viewModel::onAgreeToAllCheckChange,
            onConsentChanged = viewModel::onConsentChanged,
            onLinkClicked = viewModel::onLinkClicked,
            onCloseClick = viewModel::onCloseClick,
            onPlaceOrderClick = viewModel::onPlaceOrderClicked,
        )
    }
}
