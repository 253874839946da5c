/*
 * Shows the address book list screen inside SaltTheme, choosing what to draw from the view state.
 * An Error state replaces the list with a vertically centred error message. Every other state goes
 * to AddressesList, where only Success supplies addresses and only Loading sets the loading flag.
 * The heading index and both click callbacks pass through unchanged.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError

@Composable
fun AddressesScreen(
    state: AddressListViewState,
    accessibilityHeadingSemanticsPanesTitleIndex: Int,
    onAddAddressClick: () -> Unit,
    onAddressClick: (address: Address) -> Unit,
) {
    SaltTheme {
        // Error is checked first, so in that case AddressesList is never composed and neither
        // click callback is wired up.
        if (state is AddressListViewState.Error) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
            ) {
                EmptyOrError(
                    errorOrEmptyText = stringResource(R.string.address_book_error),
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.signup_content_padding),
                        vertical = dimensionResource(id = R.dimen.large_gap)
                    )
                )
            }
        } else {
            // The as? cast turns Loading, or any other non-Success state, into an empty list; for
            // example, Loading yields an empty list with isLoading true.
            val addressList = (state as? AddressListViewState.Success)?.addresses ?: emptyList()
            AddressesList(
                addresses = addressList,
                accessibilityHeadingSemanticsPanesTitleIndex = accessibilityHeadingSemanticsPanesTitleIndex,
                isLoading = state is AddressListViewState.Loading,
                onAddressClick = onAddressClick,
                onAddAddressClick = onAddAddressClick
            )
        }
    }
}
