/*
 * Holds composable lambdas as properties of a single object, so each lambda is built once when the
 * object initialises and is reused afterwards. One draws the add-address navigation card with a
 * resource-backed test tag. The other two draw AddressesList with no addresses and no-op
 * callbacks, and differ only in the loading flag.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardBox

object ComposableSingletons {
    /**
     * The BoxScope and both Int parameters are ignored. The tag text is read from resources during
     * composition, then attached through semantics after the vertical padding.
     */
    val addAddressCard = @Composable { _: BoxScope, _: Int, _: Int ->
        val testTag = stringResource(R.string.address_book_address_list_add_address_test_tag)
        NavigationCardBox(
            modifier = Modifier
                .padding(vertical = Spacing.spacing5)
                .semantics { this.testTag = testTag },
        )
    }

    val addressesListPreview = @Composable {
        AddressesList(
            addresses = emptyList(),
            accessibilityHeadingSemanticsPanesTitleIndex = 1,
            isLoading = false,
            onAddressClick = {},
            onAddAddressClick = {},
        )
    }

    val addressesListLoadingPreview = @Composable {
        AddressesList(
            addresses = emptyList(),
            accessibilityHeadingSemanticsPanesTitleIndex = 1,
            isLoading = true,
            onAddressClick = {},
            onAddAddressClick = {},
        )
    }

}
