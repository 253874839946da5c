/*
 * Shows the error page used when a universal address is not found: a scaffold whose top bar has a
 * fixed title and the back callback, and whose body is the shared empty-or-error layout.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.error

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.AppBar
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen

/**
 * Keeps no state of its own. The title and description come from the caller, while both button
 * labels and the info icon are fixed here, and each click is passed straight through.
 */
@Composable
fun UniversalAddressNotFoundScreen(
    onBackClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    title: String,
    description: String,
) {
    Scaffold(
        topBar = {
            AppBar(stringResource(id = R.string.address_book_check_universal_address_not_found_appbar_title), onBackClick)
        },
        content = {
            EmptyOrErrorScreen(
                title = title,
                description = description,
                actionLabel = stringResource(id = R.string.address_book_check_universal_address_not_found_foundit),
                secondaryLabel = stringResource(id = R.string.address_book_check_universal_address_not_found_learn),
                icon = R.drawable.ic_info,
                onAction = onPrimaryClick,
                onSecondaryAction = onSecondaryClick,
            )
        },
    )
}
