/*
 * Builds a lazy-list item that shows the current error through EmptyOrError. The heading is the
 * ErrorRes string, and the single action button retries whichever load fits that error. Both reads
 * cast layoutData to a Resource.Error that holds an ErrorRes, so any other state throws
 * ClassCastException.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.core.util.archcomponents.Resource

internal class CarrierBookSlotErrorItem(
    private val viewState: CarrierBookSlotViewState,
    private val callbacks: CarrierBookSlotCallbacks
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = EmptyOrError(
        heading = stringResource(((viewState.layoutData as Resource.Error).error as ErrorRes).res),
        modifier = Modifier
            .padding(
                horizontal = Spacing.spacing6(),
                vertical = Spacing.spacing5(),
            ),
        actionText = stringResource(2131952246),
        onActionClicked = when ((viewState.layoutData as Resource.Error).error as ErrorRes) {
            ErrorRes.ProductsConfirmation -> callbacks::loadAddressList
            ErrorRes.AddressChanged -> callbacks::onRetryFetchingSlots
            // The when covers every ErrorRes case without an else branch; SlotNotAvailable and
            // Generic share the address retry.
            ErrorRes.SlotNotAvailable,
            ErrorRes.Generic -> callbacks::onRetryFetchingAddresses
        }
    )
}
