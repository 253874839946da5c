/*
 * Draws the title area of a pharmacy bottom sheet from a PharmacyState. When the web view is
 * unavailable it shows the title with an icon; otherwise it shows the title on a colored header.
 * In two waiting states a padded loading indicator is added under that title. TitleWithLoader
 * draws nothing until a state exists.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.feature.pharmacyform.ui.ClickAction
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyState

@Composable
fun TitleWithLoader(
    state: PharmacyState?,
    onCloseClick: ClickAction
) {
    // A null state draws nothing, so callers can pass state before it is first loaded.
    state?.let { TitleWithLoaderContent(it, onCloseClick) }
}

@Composable
fun TitleWithLoaderContent(
    state: PharmacyState,
    onCloseClick: () -> Unit
) {
    // WebViewUnavailable gets the icon title and never a loader; every other state takes the
    // column branch.
    if (state is PharmacyState.WebViewUnavailable) {
        bottomSheetTitle(
            text = state.title,
            icon = BottomSheetTitleIcon(2131231041, SaltTheme.colors.brandBackground),
            onClose = onCloseClick
        )
    } else {
        // Only these two states show the loader; any other state shows just the title.
        val isLoading = state is PharmacyState.WaitingForIntegrate || state is PharmacyState.ShipmentToEarlyRemovingProduct
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            Column(Modifier.fillMaxWidth().background(colorResource(2131100687))) {
                // The title may wrap to at most three lines here, while the unavailable branch
                // keeps bottomSheetTitle's default.
                bottomSheetTitle(text = state.title, maxLines = 3, onClose = onCloseClick)
                if (isLoading) {
                    // Equal spacers above and below keep the loader evenly padded inside the
                    // header.
                    Spacer(modifier = Modifier.height(Spacing.spacing7))
                    LoadingScreen(Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(Spacing.spacing7))
                }
            }
        }
    }
}
