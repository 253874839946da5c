/*
 * Defines placeholder navigation cards for the home screen while content loads: three disabled
 * card boxes in a padded, top-aligned column, plus a variant wrapped in SaltTheme.
 */
package com.renmero.mobile.android.feature.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.NavigationCardBox

private val loadingNavigationCards: @Composable () -> Unit = {
    Column(
        Modifier.padding(dimensionResource(id = R.dimen.paddingHorizontalStandard)),
        Arrangement.Top,
    ) {
        // Read once before the loop so all three cards share the same description.
        val cardRentalA11Y = stringResource(R.string.navigation_homeCard_rentalCardButton_a11y)

        repeat(3) {
            NavigationCardBox(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing5)
                    .semantics {
                        contentDescription = cardRentalA11Y
                        // Marks each card disabled for accessibility services, so the placeholders
                        // are announced but not offered as actions.
                        disabled()
                    },
            )
        }
    }
}

private val themedLoadingNavigationCards: @Composable () -> Unit = {
    SaltTheme {
        loadingNavigationCards()
    }
}
