/*
 * Draws the full-width add-address button under the list, styled by whether there are saved
 * addresses. It becomes primary with spacing1 top padding only when the list is empty and
 * emptyStateFlag is false. Otherwise it is secondary with no top padding. Example: an empty list
 * with the flag false gives primary; an empty list with the flag true, or any non-empty list,
 * gives secondary.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

@Composable
internal fun AddressesFooter(
    addresses: List<DeliveryAddress>,
    emptyStateFlag: Boolean,
    onAddAddressClick: () -> Unit
) {
    val isNoSavedAddresses = addresses.isEmpty() && !emptyStateFlag
    SaltButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (isNoSavedAddresses) Spacing.spacing1() else 0.dp),
        text = stringResource(R.string.addressBook_list_addAddressBtn),
        type = if (isNoSavedAddresses) SaltButtonType.Primary else SaltButtonType.Secondary,
        onClick = onAddAddressClick
    )
}
